package com.draverel.rider.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.draverel.rider.R
import com.draverel.rider.app.BravoRiderApplication
import com.draverel.rider.ui.home.HomeActivity

/**
 * Shows the ride's state (searching, driver on the way, arrived, started, cancelled) as a
 * notification; showing another one under the same id replaces it, so a ride keeps one notice.
 */
class ProgressNotifier {

    /**
     * Posts the notification on the ride channel; tapping it opens the home screen.
     */
    fun showNotification(id: Int, title: String, message: String) {
        val context = BravoRiderApplication.appContext
        // With no notification manager, nothing is shown.
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager? ?: return
        val channelId = context.getString(R.string.ride_notification_channel_id)
        // Channels exist from Oreo on; creating an existing channel again changes nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                context.getString(R.string.ride_notification_channel_name),
                NotificationManager.IMPORTANCE_HIGH
            )
            // Once a channel exists, the system keeps its importance; a change here does not reach
            // devices that already have it.
            manager.createNotificationChannel(channel)
        }
        val intent = Intent(context, HomeActivity::class.java)
        // SINGLE_TOP reuses the home screen when it is already on top, instead of stacking another
        // one.
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        // id as the request code gives each notification its own PendingIntent; FLAG_IMMUTABLE is
        // required when targeting Android 12 or later.
        val pendingIntent = PendingIntent.getActivity(
            context, id, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // The priority matters only before Oreo, where channels don't exist.
        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.logo)
            .setContentTitle(title)
            .setContentText(message)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pendingIntent)
            .build()
        manager.notify(id, notification)
    }
}

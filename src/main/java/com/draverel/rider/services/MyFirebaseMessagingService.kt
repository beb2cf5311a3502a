/*
 * Handles Firebase Cloud Messaging callbacks. The d field of a data message is parsed from JSON
 * into an ApiResponse. That response is posted on the default EventBus only while the stored ride
 * id differs from -1. A notification payload is shown as a system notification that opens
 * SplashActivity. A new token is written to the bravo_rider_app preferences under
 * AppConstants.fcmTokenKey. When an activity other than login or splash is current, a request is
 * also queued through ApiController with FcmUpdateHandler, carrying a value read via
 * Prefs.getString2.
 */
package com.draverel.rider.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.draverel.rider.R
import com.draverel.rider.app.BravoRiderApplication
import ui.base.FcmUpdateHandler
import app.network.callback.ApiController
import app.rider.remote.ApiResponse
import com.draverel.rider.ui.login.LoginActivity
import com.draverel.rider.ui.splash.SplashActivity
import app.util.AppConstants
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus
import app.util.Prefs

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val TAG = "MyFirebaseMsgService"
        Log.d(TAG, "From: " + remoteMessage.getFrom())

        // Throws when the message carries no data map
        remoteMessage.data?.isNotEmpty()!!
        Log.d(TAG, "Message data payload: " + remoteMessage.data)

        val data = remoteMessage.data;
        // If "d" is absent, toString() on null yields the text "null", which is non-empty; Gson
        // then returns null for it, so nothing is posted.
        val msg = data.get("d").toString();

        if (msg.isNotEmpty()) {
            val serializer = Gson()
            // Malformed JSON throws JsonSyntaxException here, outside the try below, so it
            // propagates out of onMessageReceived.
            val apiResponse = serializer.fromJson(msg, ApiResponse::class.java)
            if (apiResponse != null) {
                try {
                    val rideid = Prefs.getStringOrDefault(AppConstants.rideIdKey, "-1")
                    // -1 is the default used when no ride id is stored, so a response is posted
                    // only when a different value is saved.
                    if (!rideid.equals("-1")) {

                        EventBus.getDefault().post(apiResponse);
                    }
                }
                catch (e : Throwable){

                }
            }
        }
        // Check if message contains a notification payload.
        remoteMessage.notification?.let {
            Log.d(TAG, "Message Notification Body: " + it.body)
            // A null body becomes the literal text "null" as the notification content.
            val msg = it.body.toString();
            val intent = Intent(this, SplashActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // FLAG_ONE_SHOT lets the PendingIntent be used once; request code 0 is shared by every
            // notification built here.
            val pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT)

            val channelId = getString(R.string.default_notification_channel_id)
            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val notificationBuilder = NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.logo)
                .setContentTitle("Acme Rides")
                .setContentText(msg)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)

            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager


            // Since android Oreo notification channel is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT)
                notificationManager.createNotificationChannel(channel)
            }
            // With a fixed ID and no tag, each new notification replaces the previous one instead
            // of stacking.
            notificationManager.notify(2344 /* ID of notification */, notificationBuilder.build())
        }

    }

    override fun onNewToken(token: String) {
        val TAG = "MyFirebaseMsgService"
        Log.d(TAG, "Refreshed token: " + token)
        val app = BravoRiderApplication.getInstance()
        if(app != null)
        {
            val key: String? = AppConstants.fcmTokenKey;
            if(key != null) {
                if(!key.equals("")) {
                    val prefs =
                        BravoRiderApplication.appContext.getSharedPreferences("bravo_rider_app", Context.MODE_PRIVATE)
                    val editor = prefs.edit()
                    editor.putString(key, token)
                    editor.commit();
                }
            }
            val current = app.currentActivity
            if(current != null){
                // No request is queued while login or splash is showing, or when no activity is
                // current; the token is then only stored.
                if(current is LoginActivity || current is SplashActivity){
                }
                else {
                    val apiController = ApiController.getInstance(app);
                    if (apiController != null) {
                        // The !! throws if Prefs returns null for that key.
                        val pr = Prefs.getString2(AppConstants.getFcmToken())!!;
                        apiController.enqueueRequest(null, pr, 11, FcmUpdateHandler());
                    }
                }
            }

        }
        // Runs even when the application instance is null; appContext must have been set by
        // BravoRiderApplication.onCreate, or this throws.
        val key: String? = AppConstants.fcmTokenKey;
        if(key != null) {
            if(!key.equals("")) {
                val prefs = BravoRiderApplication.appContext.getSharedPreferences("bravo_rider_app", Context.MODE_PRIVATE)
                val editor = prefs.edit()
                editor.putString(key, token)
                editor.commit();
            }
        }

        println("FCM:"+token);
        println("Fcm token is: "+token);
    }
}

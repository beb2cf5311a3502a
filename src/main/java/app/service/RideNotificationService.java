/*
 * Started service that moves itself to the foreground with a persistent notification, which opens
 * HomeActivity when tapped. onStartCommand does all the work and picks a builder by API level.
 * From Android O it first creates a high-importance channel and builds with NotificationCompat
 * against it; below O it uses the framework Notification.Builder without a channel. Both paths
 * post under notificationId.
 */
package app.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.draverel.rider.R;
import com.draverel.rider.ui.home.HomeActivity;

public class RideNotificationService extends Service {

    /**
     * Both startForeground calls share this id, so each new start updates the same notification.
     */
    public int notificationId = 13;

    /**
     * onBind returns this; LocalBinder declares no members, so bound clients get no methods
     * through it.
     */
    public LocalBinder binder = new LocalBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Intent notificationIntent = new Intent(this, HomeActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                notificationIntent, 0);

        // Decoded on every start; only the O branch uses it, scaled to 128 by 128 pixels without
        // filtering.
        Bitmap icon = BitmapFactory.decodeResource(getResources(),
                R.drawable.logo);
        //when sdk version is >= oreo
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String id = "bravo";
            CharSequence name = "cab";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(id, name, importance);
            mChannel.setLightColor(R.color.black);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Registering a channel id that already exists adds no second channel, so repeating
            // this on each start keeps a single channel.
            notificationManager.createNotificationChannel(mChannel);

            //create new notification builder
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this,id);
            builder.setOngoing(true);
            builder.setContentTitle("B4U CAB at your service...");
            builder.setTicker("B4U CAB");
            builder.setSmallIcon(R.drawable.logo);

            builder.setLargeIcon(Bitmap.createScaledBitmap(icon, 128, 128, false));
            builder.setContentIntent(pendingIntent);
            builder.setOngoing(true);
            builder.setPriority(NotificationCompat.PRIORITY_HIGH);

            Notification notification = builder.build();
            startForeground(notificationId, notification);
        } else {
            // Below O this intent, with ACTION_MAIN and request code 2344, is used instead of
            // pendingIntent; FLAG_UPDATE_CURRENT refreshes any existing PendingIntent with that
            // code.
            Intent intent2 = new Intent(this, HomeActivity.class);
            intent2.setAction(Intent.ACTION_MAIN);
            PendingIntent pendingIntent2 =
                    PendingIntent.getActivity(
                            getApplicationContext(),
                            2344,
                            intent2,
                            PendingIntent.FLAG_UPDATE_CURRENT);

            Notification notification;
            notification = new Notification.Builder(this)
                    .setContentTitle("B4U CAB at your service...")
                    .setTicker("B4U CAB")
                    .setSmallIcon(R.drawable.logo)
                    .setWhen(System.currentTimeMillis())
                    .setContentIntent(pendingIntent2).build();

            startForeground(notificationId, notification);
        }
        // If the system kills the process, the service is not recreated until something starts it
        // again.
        return START_NOT_STICKY;
    }

    public class LocalBinder extends Binder {

    }
}

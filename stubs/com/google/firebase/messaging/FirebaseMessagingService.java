/*
 * Stand-in for Firebase Messaging's com.google.firebase.messaging.FirebaseMessagingService
 * (firebase-messaging; real delivery needs Google's push servers). Written from its callers.
 * Starting the service with an Intent of action "com.google.firebase.MESSAGING_EVENT" whose
 * extras hold the message (see RemoteMessage) hands that message to onMessageReceived, the way a
 * data message reaches the app; action "com.google.firebase.messaging.NEW_TOKEN" with the extra
 * "token" hands a new push token to onNewToken. Both run on the thread that starts the service.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    private static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    private static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            // Firebase calls these on a background thread; this stub calls them inside
            // onStartCommand.
            if (ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
                Bundle extras = intent.getExtras();
                onMessageReceived(new RemoteMessage(extras != null ? extras : new Bundle()));
            } else if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
                onNewToken(intent.getStringExtra("token"));
            }
        }
        stopSelfResult(startId);
        return START_NOT_STICKY;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }
}

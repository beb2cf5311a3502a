/*
 * Stand-in for Firebase Messaging's com.google.firebase.messaging.RemoteMessage
 * (firebase-messaging; real messages come from Google's push servers). Written from its callers.
 * A message is built from a Bundle of string extras: "from" is the sender; keys starting with
 * "gcm.notification." make up the notification part ("gcm.notification.body" is its body);
 * every other key except "collapse_key", "message_type" and keys starting with "google." or
 * "gcm." is a data entry.
 */
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    private static final String NOTIFICATION_PREFIX = "gcm.notification.";

    private final String from;
    private final Map<String, String> data;
    private final Notification notification;

    public RemoteMessage(Bundle bundle) {
        Map<String, String> entries = new HashMap<>();
        boolean hasNotification = false;
        for (String key : bundle.keySet()) {
            if (key.startsWith(NOTIFICATION_PREFIX)) {
                hasNotification = true;
            } else if (!key.equals("from") && !key.equals("collapse_key") && !key.equals("message_type")
                    && !key.startsWith("google.") && !key.startsWith("gcm.")) {
                Object value = bundle.get(key);
                if (value instanceof String) {
                    entries.put(key, (String) value);
                }
            }
        }
        from = bundle.getString("from");
        data = Collections.unmodifiableMap(entries);
        // Only the body is read; Firebase's Notification also carries the title, icon and other
        // fields.
        notification = hasNotification ? new Notification(bundle.getString(NOTIFICATION_PREFIX + "body")) : null;
    }

    public String getFrom() {
        return from;
    }

    public Map<String, String> getData() {
        return data;
    }

    /** Null for a data-only message. */
    public Notification getNotification() {
        return notification;
    }

    public static final class Notification {
        private final String body;

        Notification(String body) {
            this.body = body;
        }

        public String getBody() {
            return body;
        }
    }
}

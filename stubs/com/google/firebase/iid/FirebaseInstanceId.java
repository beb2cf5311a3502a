/*
 * Stand-in for Firebase's com.google.firebase.iid.FirebaseInstanceId (firebase-iid; the real one
 * registers with Google's push servers). Written from its callers. The instance id and its push
 * token ("<id>:<random>") are made locally from random bytes, kept in memory per FirebaseApp,
 * and dropped by deleteInstanceId, after which getInstanceId makes new ones.
 */
package com.google.firebase.iid;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public final class FirebaseInstanceId {
    private static final Map<FirebaseApp, FirebaseInstanceId> INSTANCES = new HashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();

    private InstanceIdResult current;

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static FirebaseInstanceId getInstance(FirebaseApp app) {
        synchronized (INSTANCES) {
            FirebaseInstanceId instanceId = INSTANCES.get(app);
            if (instanceId == null) {
                instanceId = new FirebaseInstanceId();
                INSTANCES.put(app, instanceId);
            }
            return instanceId;
        }
    }

    public synchronized Task<InstanceIdResult> getInstanceId() {
        if (current == null) {
            current = new InstanceIdResult(randomText(16) + ":" + randomText(96));
        }
        return Tasks.forResult(current);
    }

    /** Drops the id and its token. */
    public synchronized void deleteInstanceId() {
        // Returns at once here; Firebase's blocks on the network, throws IOException and must not
        // run on the main thread.
        current = null;
    }

    private static String randomText(int bytes) {
        byte[] data = new byte[bytes];
        RANDOM.nextBytes(data);
        return Base64.encodeToString(data, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}

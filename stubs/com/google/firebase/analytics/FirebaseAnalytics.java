/*
 * Stand-in for Firebase's com.google.firebase.analytics.FirebaseAnalytics (firebase-analytics;
 * the real one reports to Google's servers). Written from its callers, which only fetch the
 * instance; nothing is collected or sent.
 */
package com.google.firebase.analytics;

import android.content.Context;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }
}

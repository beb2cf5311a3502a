/*
 * Stand-in for Firebase's com.google.firebase.FirebaseApp (firebase-common), which the app only
 * asks for the default app to reach its FirebaseInstanceId. Written from its callers. The real
 * default app is set up from the app's Google services configuration; this plain stand-in makes
 * the default app on first use and holds no options.
 */
package com.google.firebase;

public final class FirebaseApp {
    private static FirebaseApp defaultApp;

    private FirebaseApp() {
    }

    /** The default app, made on first use. */
    public static synchronized FirebaseApp getInstance() {
        // Firebase throws instead when never initialised.
        if (defaultApp == null) {
            defaultApp = new FirebaseApp();
        }
        return defaultApp;
    }
}

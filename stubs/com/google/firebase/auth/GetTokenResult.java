/*
 * Stand-in for Firebase Auth's com.google.firebase.auth.GetTokenResult (firebase-auth, not served
 * here): an ID token handed out by FirebaseUser.getIdToken. Written from its callers.
 */
package com.google.firebase.auth;

public final class GetTokenResult {
    private final String token;

    GetTokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}

/*
 * Stand-in for Firebase Auth's com.google.firebase.auth.AuthResult (firebase-auth, not served
 * here): the outcome of a sign-in, carrying the signed-in user. Written from its callers.
 */
package com.google.firebase.auth;

public final class AuthResult {
    private final FirebaseUser user;

    AuthResult(FirebaseUser user) {
        this.user = user;
    }

    public FirebaseUser getUser() {
        return user;
    }
}

/*
 * Stand-in for Firebase Auth's com.google.firebase.auth.FirebaseAuth (firebase-auth, not served
 * here; the real one signs in through Google's servers). Written from its callers. Sign-in state
 * lives in memory: signInWithCustomToken takes a custom token "<uid>.<secret>" from the backend
 * (see FirebaseUser for the token contract) and makes that user the current one; signOut forgets
 * it. Tasks come back already complete; their listeners run as play-services-tasks runs them.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseAuth {
    private static FirebaseAuth instance;

    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** Fails the task when the token is not of the form "<uid>.<secret>" with a non-empty uid. */
    public synchronized Task<AuthResult> signInWithCustomToken(String token) {
        int dot = token == null ? -1 : token.indexOf('.');
        if (dot <= 0 || dot == token.length() - 1) {
            return Tasks.forException(new IllegalArgumentException("The custom token is malformed."));
        }
        currentUser = new FirebaseUser(token.substring(0, dot), token);
        return Tasks.forResult(new AuthResult(currentUser));
    }

    public synchronized void signOut() {
        currentUser = null;
    }
}

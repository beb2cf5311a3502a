/*
 * Stand-in for Firebase's com.google.firebase.iid.InstanceIdResult (firebase-iid): the push token
 * of an instance id. Written from its callers.
 */
package com.google.firebase.iid;

public final class InstanceIdResult {
    private final String token;

    InstanceIdResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}

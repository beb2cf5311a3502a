/*
 * Stand-in for Play Core's com.google.android.play.core.tasks.OnFailureListener (Play Core is
 * replaced as a whole here). Written from its callers.
 */
package com.google.android.play.core.tasks;

public interface OnFailureListener {
    void onFailure(Exception exception);
}

/*
 * Stand-in for Play Core's com.google.android.play.core.tasks.OnCompleteListener (Play Core is
 * replaced as a whole here). Written from its callers.
 */
package com.google.android.play.core.tasks;

public interface OnCompleteListener<ResultT> {
    void onComplete(Task<ResultT> task);
}

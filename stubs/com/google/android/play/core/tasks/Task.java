/*
 * Stand-in for Play Core's com.google.android.play.core.tasks.Task (Play Core is replaced as a
 * whole here). Written from its callers. The stand-in's tasks are complete when handed out (see
 * CompletedTask), so a listener is run on its executor as soon as it is added.
 */
package com.google.android.play.core.tasks;

import java.util.concurrent.Executor;

public abstract class Task<ResultT> {
    public abstract boolean isSuccessful();

    public abstract ResultT getResult();

    public abstract Exception getException();

    public abstract Task<ResultT> addOnCompleteListener(Executor executor, OnCompleteListener<ResultT> listener);

    public abstract Task<ResultT> addOnSuccessListener(Executor executor, OnSuccessListener<? super ResultT> listener);

    public abstract Task<ResultT> addOnFailureListener(Executor executor, OnFailureListener listener);
}

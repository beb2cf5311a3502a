/*
 * Part of the Play Core stand-in (no counterpart in Play Core's public API): a Task that is
 * already complete, with a result or with an exception, used by the stand-in's AppUpdateManager.
 */
package com.google.android.play.core.tasks;

import java.util.concurrent.Executor;

public final class CompletedTask<ResultT> extends Task<ResultT> {
    private final ResultT result;
    private final Exception exception;

    private CompletedTask(ResultT result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public static <ResultT> CompletedTask<ResultT> ofResult(ResultT result) {
        return new CompletedTask<>(result, null);
    }

    public static <ResultT> CompletedTask<ResultT> ofException(Exception exception) {
        return new CompletedTask<>(null, exception);
    }

    @Override
    public boolean isSuccessful() {
        return exception == null;
    }

    @Override
    public ResultT getResult() {
        // A failed task throws IllegalStateException here, unlike Play Core's Task, whose
        // getResult throws RuntimeExecutionException with the failure as its cause.
        if (exception != null) {
            throw new IllegalStateException("The task failed", exception);
        }
        return result;
    }

    @Override
    public Exception getException() {
        return exception;
    }

    @Override
    public Task<ResultT> addOnCompleteListener(Executor executor, OnCompleteListener<ResultT> listener) {
        executor.execute(() -> listener.onComplete(this));
        return this;
    }

    @Override
    public Task<ResultT> addOnSuccessListener(Executor executor, OnSuccessListener<? super ResultT> listener) {
        if (exception == null) {
            executor.execute(() -> listener.onSuccess(result));
        }
        return this;
    }

    @Override
    public Task<ResultT> addOnFailureListener(Executor executor, OnFailureListener listener) {
        if (exception != null) {
            executor.execute(() -> listener.onFailure(exception));
        }
        return this;
    }
}

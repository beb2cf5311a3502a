/*
 * Stand-in for Play Core's com.google.android.play.core.install.InstallState (Play Core is
 * replaced as a whole here): an install status handed to InstallStateUpdatedListener. Written
 * from its callers.
 */
package com.google.android.play.core.install;

public final class InstallState {
    private final int installStatus;

    public InstallState(int installStatus) {
        this.installStatus = installStatus;
    }

    /** One of InstallStatus's values. */
    public int installStatus() {
        return installStatus;
    }
}

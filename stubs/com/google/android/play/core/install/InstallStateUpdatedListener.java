/*
 * Stand-in for Play Core's com.google.android.play.core.install.InstallStateUpdatedListener (Play
 * Core is replaced as a whole here). Written from its callers.
 */
package com.google.android.play.core.install;

public interface InstallStateUpdatedListener {
    void onStateUpdate(InstallState state);
}

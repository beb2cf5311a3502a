/*
 * Stand-in for Play Core's com.google.android.play.core.install.model.UpdateAvailability (Play
 * Core is replaced as a whole here): whether an update is on offer. Values as Play Core's.
 */
package com.google.android.play.core.install.model;

public final class UpdateAvailability {
    public static final int UPDATE_NOT_AVAILABLE = 1;
    public static final int UPDATE_AVAILABLE = 2;

    private UpdateAvailability() {
    }
}

/*
 * Stand-in for Play Core's com.google.android.play.core.install.model.AppUpdateType (Play Core is
 * replaced as a whole here). Values as Play Core's.
 */
package com.google.android.play.core.install.model;

public final class AppUpdateType {
    /**
     * Play Core's FLEXIBLE (0) is not defined in this stub.
     */
    public static final int IMMEDIATE = 1;

    private AppUpdateType() {
    }
}

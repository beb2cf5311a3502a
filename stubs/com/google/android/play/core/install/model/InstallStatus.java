/*
 * Stand-in for Play Core's com.google.android.play.core.install.model.InstallStatus (Play Core is
 * replaced as a whole here): the state of an update's download and install. Values as Play
 * Core's.
 */
package com.google.android.play.core.install.model;

public final class InstallStatus {
    public static final int UNKNOWN = 0;
    public static final int INSTALLING = 3;
    public static final int DOWNLOADED = 11;

    private InstallStatus() {
    }
}

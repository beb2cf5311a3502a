/*
 * Stand-in for Play Core's com.google.android.play.core.appupdate.AppUpdateInfo (Play Core is
 * replaced as a whole here): what the app store says about an update. Written from its callers.
 */
package com.google.android.play.core.appupdate;

public final class AppUpdateInfo {
    private final int updateAvailability;
    private final int installStatus;

    AppUpdateInfo(int updateAvailability, int installStatus) {
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
    }

    /** One of UpdateAvailability's values. */
    public int updateAvailability() {
        return updateAvailability;
    }

    /** One of InstallStatus's values. */
    public int installStatus() {
        return installStatus;
    }
}

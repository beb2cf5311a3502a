/*
 * Stand-in for Play Core's com.google.android.play.core.appupdate.AppUpdateManagerFactory (Play
 * Core is replaced as a whole here). Written from its callers. All managers share one stand-in
 * store, which has no update; only a test's own call to setUpdateForTesting makes it offer one.
 */
package com.google.android.play.core.appupdate;

import android.content.Context;

import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

public final class AppUpdateManagerFactory {
    private AppUpdateManagerFactory() {
    }

    public static AppUpdateManager create(Context context) {
        // The context is ignored here; every manager shares one static store state.
        return new AppUpdateManager();
    }

    /**
     * For tests only: makes the store report the given UpdateAvailability and InstallStatus values
     * (e.g. UPDATE_AVAILABLE, or DOWNLOADED for a downloaded update). Registered listeners hear of
     * a changed install status.
     */
    public static void setUpdateForTesting(int updateAvailability, int installStatus) {
        AppUpdateManager.setStoreState(updateAvailability, installStatus);
    }

    /** For tests only: back to "no update", with no listeners registered. */
    public static void resetForTesting() {
        AppUpdateManager.clearListeners();
        AppUpdateManager.setStoreState(UpdateAvailability.UPDATE_NOT_AVAILABLE, InstallStatus.UNKNOWN);
    }
}

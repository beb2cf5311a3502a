/*
 * Stand-in for Play Core's com.google.android.play.core.appupdate.AppUpdateManager (Play Core is
 * replaced as a whole here; the real one asks the Play Store). Written from its callers. The
 * stand-in store has no update: getAppUpdateInfo answers UPDATE_NOT_AVAILABLE unless a test has
 * offered one through AppUpdateManagerFactory.setUpdateForTesting. There is no store screen, so
 * startUpdateFlowForResult only says whether a flow could start. Install-state listeners are
 * called on the main thread when the install status changes.
 */
package com.google.android.play.core.appupdate;

import android.app.Activity;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.CompletedTask;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskExecutors;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AppUpdateManager {
    private static final List<InstallStateUpdatedListener> LISTENERS = new CopyOnWriteArrayList<>();
    private static int updateAvailability = UpdateAvailability.UPDATE_NOT_AVAILABLE;
    private static int installStatus = InstallStatus.UNKNOWN;

    AppUpdateManager() {
    }

    /** Sets what the stand-in store reports; listeners hear of a changed install status. */
    static synchronized void setStoreState(int availability, int status) {
        boolean changed = status != installStatus;
        updateAvailability = availability;
        installStatus = status;
        if (changed) {
            notifyListeners(status);
        }
    }

    static void clearListeners() {
        LISTENERS.clear();
    }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        synchronized (AppUpdateManager.class) {
            return CompletedTask.ofResult(new AppUpdateInfo(updateAvailability, installStatus));
        }
    }

    public void registerListener(InstallStateUpdatedListener listener) {
        LISTENERS.add(listener);
    }

    public void unregisterListener(InstallStateUpdatedListener listener) {
        LISTENERS.remove(listener);
    }

    /** True when the info offers an update; no store screen is shown. */
    public boolean startUpdateFlowForResult(AppUpdateInfo info, int appUpdateType, Activity activity, int requestCode) {
        // appUpdateType, activity and requestCode are ignored here; Play Core also returns false
        // when the info does not allow the requested update type.
        return info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE;
    }

    /** Installs a downloaded update: listeners hear INSTALLING and the store then has no update. */
    public Task<Void> completeUpdate() {
        synchronized (AppUpdateManager.class) {
            if (installStatus != InstallStatus.DOWNLOADED) {
                return CompletedTask.ofException(new IllegalStateException("No downloaded update to install."));
            }
            setStoreState(UpdateAvailability.UPDATE_NOT_AVAILABLE, InstallStatus.INSTALLING);
            installStatus = InstallStatus.UNKNOWN;
            return CompletedTask.ofResult(null);
        }
    }

    private static void notifyListeners(int status) {
        InstallState state = new InstallState(status);
        for (InstallStateUpdatedListener listener : LISTENERS) {
            TaskExecutors.MAIN_THREAD.execute(() -> listener.onStateUpdate(state));
        }
    }
}

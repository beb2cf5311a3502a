/*
 * Runs the splash screen, which first checks Google Play for an app update and then requests
 * location permissions before handing off to SplashViewModel.checkTokenAndNavigate. onCreate
 * starts checkForUpdate. An available update starts an immediate update flow, a downloaded one
 * shows a restart snackbar, and otherwise or on failure requestPermissionsIfNeeded runs.
 * EasyPermissions callbacks and onActivityResult route back into requestPermissionsIfNeeded, into
 * checkForUpdate or to finish. The redirected flag on the view model and updateStarted keep each
 * step from running twice.
 */
package com.draverel.rider.ui.splash

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import app.splash.SplashViewModel
import app.splash.SplashViewModelFactory
import app.util.AppConstants
import app.util.KeyboardVisibilityListener
import app.util.MessageUtil
import app.util.Prefs
import com.draverel.rider.R
import com.draverel.rider.app.BravoRiderApplication
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.tasks.TaskExecutors
import ui.base.BaseActivity
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

class SplashActivity : BaseActivity(), InstallStateUpdatedListener, EasyPermissions.PermissionCallbacks,
    EasyPermissions.RationaleCallbacks {
    private lateinit var appUpdateManager: AppUpdateManager
    /**
     * Set on the first available update so repeated success callbacks start the update flow only
     * once.
     */
    private var updateStarted = false
    private var permissionViewModel: SplashViewModel? = null
    private var buildVersionView: TextView? = null
    /**
     * Both location permissions. onPermissionsGranted relies on there being two.
     */
    private val requiredPermissions =
        arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onRationaleDenied(requestCode: Int) {
        finish()
    }

        override fun onRationaleAccepted(requestCode: Int) {
    }

    /**
     * If the user chose not to be asked again, only the system settings screen can grant the
     * permission. Otherwise the request is repeated, which loops until it is granted or
     * permanently denied.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).build().show()
        } else {
            requestPermissionsIfNeeded()
        }
    }

    /**
     * perms.size > 1 means both entries of requiredPermissions were granted in this callback. If
     * only one is granted, navigation waits for the denial path to request again.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        if (perms.size > 1 && requestCode == 10011) {
            permissionViewModel?.checkTokenAndNavigate()
        }
    }

    /**
     * Registered as the update install listener in onCreate and removed in onDestroy. It only
     * reacts once the update has been downloaded.
     */
    override fun onStateUpdate(installState: InstallState) {
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            MessageUtil.showSnackbar("download complete", this)
            showRestartSnackbar()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        MessageUtil.showSnackbar("request code: $requestCode, result code: $resultCode", this)
        // 16061 is the default request code of the EasyPermissions AppSettingsDialog, so returning
        // from settings rechecks permissions. 10011 matches the permission request code. Any other
        // code finishes the activity, including 17362 from the update flow.
        if (requestCode == 16061) {
            requestPermissionsIfNeeded()
        } else if (requestCode == 10011) {
            if (resultCode != Activity.RESULT_OK) {
                finish()
            } else {
                checkForUpdate()
            }
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        val layout: ConstraintLayout = findViewById(R.id.parent_layout)
        layout.viewTreeObserver.addOnGlobalLayoutListener(KeyboardVisibilityListener(layout))

        Prefs.saveBoolean("firstEnter", true)
        buildVersionView = findViewById(R.id.tvBuildVersion)

        // Any pickup or drop-off city left over from an earlier session is removed at every
        // launch.
        if (Prefs.getString2(AppConstants.pickupCityKey) != null || Prefs.getString2(AppConstants.dropOffCityKey) != null) {
            //clear location
            Prefs.removeValue(AppConstants.pickupCityKey)
            Prefs.removeValue(AppConstants.dropOffCityKey)
        }

        BravoRiderApplication.instance?.currentActivity = this
        val factory = SplashViewModelFactory()
        permissionViewModel = ViewModelProvider(this, factory).get(SplashViewModel::class.java)
        // Resetting redirected lets the update callbacks trigger permission checks again for this
        // instance.
        permissionViewModel?.redirected = false
        updateStarted = false

        val activityExecutor = TaskExecutors.MAIN_THREAD

        appUpdateManager = AppUpdateManagerFactory.create(this)
        appUpdateManager.registerListener(this@SplashActivity)
        buildVersionView?.text = getString(R.string.version) + "1.6.7"
        // Neither of these two listeners does anything. The real handling is attached inside
        // checkForUpdate.
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnCompleteListener(activityExecutor) { }
        appUpdateManager.appUpdateInfo.addOnFailureListener(activityExecutor) { }
        checkForUpdate()
    }

    override fun onResume() {
        super.onResume()
        setStatusBar(R.color.white, this)
    }

    override fun onDestroy() {
        super.onDestroy()
        appUpdateManager.unregisterListener(this@SplashActivity)
    }

    /**
     * Each call asks Play for fresh update info and attaches success and failure listeners on the
     * main thread. A failed lookup still falls through to the permission check so the splash
     * screen does not stall.
     */
    private fun checkForUpdate() {
        val activityExecutor = TaskExecutors.MAIN_THREAD
        appUpdateManager.appUpdateInfo.addOnSuccessListener(activityExecutor) { appUpdateInfo ->

            if (appUpdateInfo.updateAvailability()
                == UpdateAvailability.UPDATE_AVAILABLE
            ) {
                if (!updateStarted) {
                    updateStarted = true
                    //logout user because of update
                    val userId = AppConstants.isLoggedInKey
                    // Writes false under the key named by AppConstants.isLoggedInKey in the
                    // bravo_rider_app preferences, marking the user as logged out before updating.
                    if (userId != null && userId != "") {
                        BravoRiderApplication.appContext!!
                            .getSharedPreferences("bravo_rider_app", Context.MODE_PRIVATE)
                            .edit().putBoolean(userId, false).apply()
                    }
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        this,
                        17362
                    )
                }
            } else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) { showRestartSnackbar()
            } else if (permissionViewModel != null && !permissionViewModel!!.redirected) {
                // Reached when no update is available and none is downloaded, and only if the view
                // model has not already redirected.
                requestPermissionsIfNeeded()
            }
        }
        appUpdateManager.appUpdateInfo.addOnFailureListener(activityExecutor) { ex ->
            if (permissionViewModel != null && !permissionViewModel!!.redirected) {
                requestPermissionsIfNeeded()
            }
            Log.d("inAppUpdate", ":Failed " + ex.message)
            "production".equals(AppConstants.productionEnv, true)
        }
    }

    /**
     * Below Android M, permissions are granted at install time, so navigation proceeds directly.
     * From M on, EasyPermissions shows the rationale and the result arrives in
     * onPermissionsGranted or onPermissionsDenied under code 10011.
     */
    private fun requestPermissionsIfNeeded() {
        // Overwrites the label set in onCreate with a shorter version string.
        this@SplashActivity.buildVersionView?.text = "v1.6.7"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (EasyPermissions.hasPermissions(this, *requiredPermissions)) {
                permissionViewModel?.checkTokenAndNavigate()
            } else {
                val rationale = resources.getString(R.string.app_requires_some_permission)
                EasyPermissions.requestPermissions(this, rationale, 10011, *requiredPermissions)
            }
        } else {
            permissionViewModel?.checkTokenAndNavigate()
        }
    }


    /**
     * Anchored to the version label, and it does nothing if that view was not found.
     */
    private fun showRestartSnackbar() {
        buildVersionView?.apply {
            val snackbar = Snackbar.make(buildVersionView as View, resources.getText(R.string.restart_to_update), Snackbar.LENGTH_INDEFINITE)
            // completeUpdate installs the downloaded update, which restarts the app.
            snackbar.setAction(R.string.action_restart) { appUpdateManager.completeUpdate() }
            snackbar.show()
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}

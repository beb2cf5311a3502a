/*
 * Holds process-wide app state. onCreate publishes the instance and application context through
 * the companion, registers a connectivity receiver, sets the default Realm configuration, opens a
 * Realm that is kept until onTerminate, and builds a DeviceInfo. Other code reaches this object
 * through getInstance() and appContext, so both are assigned before any later step in onCreate
 * runs. clearSession runs only when a network is reported. It signs out of Firebase, deletes
 * stored Realm objects, wipes the bravo_rider_app preferences and then sets the firstEnter flag
 * again, while the Firebase instance ID is deleted on a separate thread.
 */
package com.draverel.rider.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.multidex.MultiDexApplication
import app.profile.model.UserRealm
import app.realm.RealmStore
import app.receiver.ConnectivityReceiver
import app.service.RideNotificationService
import app.util.AppConstants
import app.util.AppUtils
import app.util.Connectivity
import app.util.DeviceInfo
import app.util.SnackbarUtils
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.iid.FirebaseInstanceId
import io.realm.Realm
import io.realm.RealmConfiguration
import java.net.NetworkInterface
import java.util.Collections

class BravoRiderApplication : MultiDexApplication() , Connectivity.ConnectivityCallback{

    lateinit var connectivityReceiver: ConnectivityReceiver;
    /**
     * Other code reads this and checks its type, for example FetchAddressIntentService and
     * MyFirebaseMessagingService; nothing in this class assigns it.
     */
    @JvmField var currentActivity: Activity? = null
    /**
     * Opened in onCreate with the default configuration and closed in onTerminate.
     */
    var realm: Realm? = null
    var deviceId: String? = null
    lateinit var startupManager: DeviceInfo
    companion object {
        /**
         * Assigned in onCreate together with appContext; appContext is lateinit, so reading it
         * before onCreate throws UninitializedPropertyAccessException.
         */
        @JvmField var instance: BravoRiderApplication? = null
        @JvmStatic lateinit var appContext: Context
        var appStarted = false
        /** Set by HomeActivity while it is resumed. */
        var isInForeground = false

        fun getInstance(): BravoRiderApplication? {
            return instance
        }

    }


    /**
     * A reconnect dismisses the current snackbar; a lost connection is ignored here.
     */
    override fun onResult(isConnected: Boolean) {
        if (isConnected) {
            SnackbarUtils.dismissCurrent()
        }
    }

    /**
     * Formats the wlan0 hardware address as upper-case hex pairs joined by colons, e.g. bytes
     * 0x0A, 0x1B build "0A:1B:" and the trailing colon is then dropped to give "0A:1B". Returns an
     * empty string if wlan0 reports no hardware address, and the fixed fallback when no wlan0
     * exists or enumeration throws.
     */
    val macAddress: String
        get() {
            try {
                val all: List<NetworkInterface> =
                    Collections.list(NetworkInterface.getNetworkInterfaces())
                for (nif in all) {
                    if (!nif.name.equals("wlan0")) continue
                    val macBytes: ByteArray = nif.hardwareAddress ?: return ""
                    val res1 = StringBuilder()
                    for (b in macBytes) {
                        res1.append(String.format("%02X:",b));
                    }
                    if (res1.isNotEmpty()) {
                        res1.deleteCharAt(res1.length - 1)
                    }
                    return res1.toString()
                }
            } catch (ex: Exception) {
            }

            return "02:00:00:00:00:00"
        }

    fun registerConnectivityReceiver(){
        if(Build.VERSION.SDK_INT >= 24) {
            registerReceiver(connectivityReceiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        }
        if(Build.VERSION.SDK_INT >= 23) {
            registerReceiver(this.connectivityReceiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        }
    }

    /**
     * Does nothing unless Connectivity reports a network; any exception in the cleanup steps is
     * swallowed, so a failure partway leaves the later steps undone.
     */
    fun  clearSession(){
        if(Connectivity.isNetworkConnected(BravoRiderApplication.getInstance())){
            AppConstants.pendingRedirectUri = null;
            // Instance ID deletion runs alongside the sign-out below, and its outcome is not
            // awaited.
            val offThr = Thread(InstanceIdResetter);
            offThr.start();
            try{
                FirebaseAuth.getInstance().signOut();
                RealmStore.deleteAllObjects();
                val preferences = BravoRiderApplication.appContext.getSharedPreferences("bravo_rider_app", Context.MODE_PRIVATE)
                var editor = preferences.edit()
                editor.clear()
                // commit() writes synchronously, so the cleared file is on disk before firstEnter
                // is written back.
                editor.commit()
                val value = "firstEnter";
                if(!value.equals("")) {
                    val prefs =
                        BravoRiderApplication.appContext.getSharedPreferences("bravo_rider_app", Context.MODE_PRIVATE)
                    val prefsEditor = prefs.edit()
                    // Sets firstEnter to true again after the wipe, so this flag is the only entry
                    // the clear does not remove.
                    prefsEditor.putBoolean("firstEnter", true)
                    prefsEditor.commit()
                }
            }
            catch (e : Exception){

            }

        }
    }
    /**
     * deleteInstanceId is a blocking call, which is why clearSession runs it on its own thread;
     * its errors are discarded.
     */
    object InstanceIdResetter : java.lang.Runnable {
        override fun run() {
            try
            {
                FirebaseInstanceId.getInstance(FirebaseApp.getInstance()).deleteInstanceId()
            } catch (e: Exception) {

            }
        }
    }
    fun stopLocationService() {
        // Throws if onCreate has not yet set the application instance.
        val ctx = getInstance()?.getApplicationContext()!!
        if (AppUtils.isServiceRunning(
                RideNotificationService::class.java,
                ctx
            )
        ) {
            stopService(
                Intent(
                    getInstance(),
                    RideNotificationService::class.java
                )
            )
        }

    }

    override fun onCreate() {
        super.onCreate()
        appContext = applicationContext
        instance = this
        connectivityReceiver = ConnectivityReceiver()
        registerConnectivityReceiver()

        // Realm.init must come before the configuration is built and before any Realm is opened.
        Realm.init(this)
        val builder = RealmConfiguration.Builder()
        // A schema change that needs a migration deletes the local database instead of migrating
        // it, so stored data is lost on such upgrades.
        builder.deleteRealmIfMigrationNeeded()
        var config = builder.build()
        Realm.setDefaultConfiguration(config)
        realm = Realm.getInstance(config)
        // Throws if UserRealm.getOrCreate() returns null, which aborts application startup.
        val realm = UserRealm.getOrCreate()!!
        realm.getTokenOrEmpty()

        startupManager = DeviceInfo(this)
    }
    override fun onTerminate() {
        // Android calls onTerminate only in emulated process environments, so on real devices this
        // close is not reached.
        realm?.close()
        super.onTerminate()
    }
}

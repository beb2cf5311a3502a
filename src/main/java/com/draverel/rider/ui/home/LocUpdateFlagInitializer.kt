/*
 * Runnable singleton that writes false under the locUpdate key in the bravo_rider_app shared
 * preferences, applied asynchronously; it throws unless BravoRiderApplication.appContext is set.
 */
package com.draverel.rider.ui.home

import com.draverel.rider.app.BravoRiderApplication

object LocUpdateFlagInitializer : Runnable {
    override fun run() {
        val str = "locUpdate"
        if (str != "") {
            // Resets the location update flag in the app preferences
            BravoRiderApplication.appContext!!
                .getSharedPreferences("bravo_rider_app", 0)
                .edit()
                .putBoolean("locUpdate", false)
                .apply()
        }
    }
}

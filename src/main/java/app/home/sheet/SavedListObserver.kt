/*
 * Saves a non-empty location list as Gson JSON under savedListKey. An empty list leaves the
 * earlier saved value in place.
 */
package app.home.sheet

import androidx.lifecycle.Observer
import app.location.SavedLocation
import app.util.AppConstants
import com.draverel.rider.app.BravoRiderApplication

object SavedListObserver : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val item = value as List<SavedLocation?>?
        if (item?.size!! > 0) {
            BravoRiderApplication.appContext!!.getSharedPreferences("bravo_rider_app", 0).edit().also {
                it.putString(AppConstants.savedListKey, com.google.gson.Gson().toJson(item))
                it.apply()
            }
        }
    }

}

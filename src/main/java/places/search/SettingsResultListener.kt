/*
 * Reacts to a location settings check for PlaceSearchFromMapsActivity. getResult with ApiException
 * rethrows a failed check as that exception, so try/catch separates the success path from the
 * status-code branches. When the settings are satisfied it fetches the current location and starts
 * updates; when they need resolution it only fetches the location; when they cannot be changed it
 * shows a short toast.
 */
package places.search

import android.content.IntentSender
import android.widget.Toast
import com.draverel.rider.R
import com.draverel.rider.app.BravoRiderApplication
import com.draverel.rider.ui.choosefrommap.PlaceSearchFromMapsActivity
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Handles the result of the location settings check for
 * [PlaceSearchFromMapsActivity].
 */
class SettingsResultListener(
    val placeSearchActivity: PlaceSearchFromMapsActivity
) : OnCompleteListener<LocationSettingsResponse> {

    override fun onComplete(task: Task<LocationSettingsResponse>) {
        try {
            val response = task.getResult(ApiException::class.java)

            // All location settings are satisfied.
            placeSearchActivity.fetchCurrentLocation()
            // Updates start only on this path; the resolution branch fetches a single location
            // without them.
            placeSearchActivity.startLocationUpdates()

        } catch (exception: ApiException) {
            // Any other status code falls through with no action.
            when (exception.statusCode) {
                CommonStatusCodes.RESOLUTION_REQUIRED -> {
                    // Location settings are not satisfied; fetch the location anyway.
                    try {
                        // Exceptions caught here are printed and swallowed, so the listener
                        // returns normally.
                        placeSearchActivity.fetchCurrentLocation()
                    } catch (e: IntentSender.SendIntentException) {
                        // Ignore the error.
                        e.printStackTrace()
                    } catch (e: ClassCastException) {
                        e.printStackTrace()
                    }
                }

                LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                    // Location settings are not satisfied and cannot be fixed here.

                    val app = BravoRiderApplication.instance
                    val settings = placeSearchActivity.getString(R.string.location_settings_are_inadequate)
                    Toast.makeText(app?.applicationContext, settings, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}

package com.draverel.rider.ui.choosefrommap

import android.app.Activity
import android.content.Intent
import android.view.View
import app.location.SavedLocation

/**
 * The buttons of the map screen; kind chooses the action: 0 applies the place under the pin, 1
 * skips the drop-off and 2 moves the camera back to the last device fix. Other values do nothing.
 * A chosen place goes back to the caller under "mylatlong".
 */
class ClickHandler(private val kind: Int, private val activity: PlaceSearchFromMapsActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val place = activity.placeLocation
                // Nothing is shown under the pin before the first prefill or geocode.
                if (place.latitude == null || place.longitude == null) return
                place.locationType = activity.locationFor
                finishWith(place)
            }
            // A place at 0,0 is what the home screen reads as no drop-off: it clears the stop.
            1 -> finishWith(SavedLocation(activity.locationFor, 0.0, 0.0, null, null))
            // The screen stays open; only the camera moves.
            2 -> activity.moveCameraToLocation()
        }
    }

    private fun finishWith(place: SavedLocation) {
        val result = Intent()
        // The caller reads the place back under this same key.
        result.putExtra("mylatlong", place)
        // setResult has to come before finish, or the caller gets no result.
        activity.setResult(Activity.RESULT_OK, result)
        activity.finish()
    }
}

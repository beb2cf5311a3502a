package app.ui.pickup

import com.draverel.rider.models.reversegeocode.RevGeoCode

/**
 * Callback for a chosen reverse-geocoded address.
 */
interface LocationSelectionListener {
    fun onPlaceSelected(place: RevGeoCode.GeocodeAddress)
}

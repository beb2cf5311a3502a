/*
 * Callback contract for receiving the geocoded address a user picks.
 */
package app.ui.pickup

import app.geo.geocode.GeocodeResponse

interface LocationSelectionListener {
    fun onPlaceSelected(place: GeocodeResponse.GeocodeAddress)
}

package app.home.sheet

import app.client.core.feature.label.model.TextPair
import app.rider.remote.ResponseListener

/**
 * Reverse geocoding of a point for the home sheet: first is the latitude and second the
 * longitude, as text; the reply reaches the callback.
 */
interface Geocoder {
    /**
     * The reply reaches callback.onSuccess or callback.onFailure. HomeViewModel passes itself.
     */
    fun geocode(rgeocodeParams: TextPair, callback: ResponseListener)
}

package places.search

import app.label.model.TextPair
import app.rider.remote.ResponseListener

/**
 * Requests reverse geocoding for the given parameters.
 */
interface GeocodeRepository {
    fun requestGeocode(rgeocodeParams: TextPair, callback: ResponseListener)
}

/*
 * Sends a geocode request from a TextPair, reporting to the listener.
 */
package places.search

import app.client.core.feature.label.model.TextPair
import app.rider.remote.ResponseListener

interface GeocodeRepository {
    fun requestGeocode(rgeocodeParams: TextPair, callback: ResponseListener)
}

/*
 * Sends the reverse-geocode coordinates as a request through the current activity's ApiController,
 * and the response goes to the given callback. Nothing is sent when there is no current activity
 * or no controller.
 */
package app.home.sheet

import app.client.core.feature.label.model.TextPair
import app.network.callback.ApiController
import app.rider.remote.ResponseListener
import com.draverel.rider.app.BravoRiderApplication

class GeocodeRequester : Geocoder {

    override fun geocode(rgeocodeParams: TextPair, callback: ResponseListener) {
        BravoRiderApplication.instance!!.currentActivity?.let {
            ApiController.getInstance(it)?.enqueueRequest(
                null, rgeocodeParams, 36, callback
            )
        }
    }

}

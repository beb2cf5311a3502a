/*
 * Sends the geocode request with code 36 through the ApiController obtained for the current
 * activity.
 */
package places.search

import app.client.core.feature.label.model.TextPair
import app.network.callback.ApiController
import app.rider.remote.ResponseListener
import com.draverel.rider.app.BravoRiderApplication

class GeocodeRepositoryImpl : GeocodeRepository {
    override fun requestGeocode(rgeocodeParams: TextPair, callback: ResponseListener) {
        val activity = BravoRiderApplication.instance?.currentActivity
        // Without a current activity nothing is sent and the callback never fires.
        if (activity != null) {
            val connection = ApiController.getInstance(activity)
            connection?.enqueueRequest(null, rgeocodeParams, 36, callback)
        }
    }
}

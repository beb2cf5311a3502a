/*
 * Queues the JSON through the ApiController for the app's current activity, passing null and 15
 * with the listener.
 */
package app.ride.category

import app.network.callback.ApiController
import app.rider.remote.ResponseListener
import com.draverel.rider.app.BravoRiderApplication
import org.json.JSONObject

class RequestSenderImpl : RequestSender {
    override fun send(jsonObject: JSONObject, listener: ResponseListener) {
        // With no current activity nothing is queued, and the listener is never called.
        BravoRiderApplication.instance!!.currentActivity?.let {
            ApiController.getInstance(it)?.enqueueRequest(
                jsonObject,
                null,
                15,
                listener
            )
        }
    }
}

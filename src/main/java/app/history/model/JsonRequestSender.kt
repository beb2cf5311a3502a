/*
 * Implements HistoryRepository by handing a JSON body to the ApiController of the application's
 * current activity; the callback receives the response.
 */
package app.history.model

import app.network.callback.ApiController
import com.draverel.rider.app.BravoRiderApplication
import app.rider.remote.ResponseListener
import org.json.JSONObject

/**
 * Sends the JSON request through the [ApiController] of the current activity.
 */
class JsonRequestSender : HistoryRepository {
    override fun postJson(jsonObject: JSONObject, callback: ResponseListener) {
        // With no current activity the request is dropped and the callback is never called.
        val activity = BravoRiderApplication.instance?.currentActivity ?: return
        val apiController = ApiController.getInstance(activity)
        apiController?.enqueueRequest(jsonObject, null, 35, callback)
    }
}

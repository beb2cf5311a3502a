/*
 * Queues cancel-related API calls on the current activity's ApiController, tagging each call with
 * a numeric code. The view model switches on that code when the response arrives.
 */
package app.ride.cancel

import com.draverel.rider.app.BravoRiderApplication
import app.rider.remote.ResponseListener
import app.network.callback.ApiController
import org.json.JSONObject

class CancelRideRepositoryImpl : RequestCallback {

    override fun requestCancelRide(callback: ResponseListener) {
        // Throws if the application instance is null, and does nothing when there is no current
        // activity.
        val activity = BravoRiderApplication.getInstance()!!.currentActivity
        if (activity != null) {
            val apiController = ApiController.getInstance(activity)
            // Code 41 is sent with no JSON body.
            apiController?.enqueueRequest(null, null, 41, callback)
        }
    }

    override fun cancelRide(json: JSONObject, callback: ResponseListener) {
        val activity = BravoRiderApplication.getInstance()!!.currentActivity
        if (activity != null) {
            val apiController = ApiController.getInstance(activity)
            // Code 19 carries the cancel JSON.
            apiController?.enqueueRequest(json, null, 19, callback)
        }
    }
}

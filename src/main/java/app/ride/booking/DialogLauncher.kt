package app.ride.booking

import android.app.Activity
import app.network.callback.ApiController
import app.rider.remote.ResponseListener
import com.draverel.rider.app.BravoRiderApplication
import org.json.JSONObject

/**
 * Booking launcher dispatches network requests.
 */
class DialogLauncher : RideActionSender {
    /**
     * Enqueues a ride request through the API controller of the current activity.
     *
     * @param json The request body.
     * @param callback Receives the response.
     */
    override fun postRequest(json: JSONObject, callback: ResponseListener) {
        // Throws if the application instance is not set; with no current activity the request is
        // silently dropped.
        val app = BravoRiderApplication.instance!!;
        val currentActivity: Activity? = app.currentActivity
        if (currentActivity != null)
            // Request type 17 marks a ride request; the response is delivered to the given
            // listener.
            ApiController.getInstance(currentActivity)?.enqueueRequest(json, null, 17, callback)
    }

    /**
     * Enqueues a cancel request through the API controller of the current activity.
     *
     * @param json The request body.
     * @param callback Receives the response.
     */
    override fun postCancel(json: JSONObject, callback: ResponseListener) {
        val app = BravoRiderApplication.instance!!;
        val currentActivity: Activity? = app.currentActivity
        if (currentActivity != null)
            // Request type 31 marks a cancel request and, like the ride request, is dropped when
            // no activity is current.
            ApiController.getInstance(currentActivity)?.enqueueRequest(json, null, 31, callback)
    }
}

package app.ride.cancel

import app.rider.remote.ResponseListener
import org.json.JSONObject

/**
 * Callback pair for cancel-ride requests; both methods hand back a ResponseListener.
 */
internal interface RequestCallback {
    fun onSuccess(result: JSONObject, listener: ResponseListener)
    fun onFailure(message: ResponseListener)

}

/*
 * Sends requests as a JSON object or a RideMessage, reporting to the listener.
 */
package app.location.model

import app.model.ride.RideMessage
import app.rider.remote.ResponseListener
import org.json.JSONObject

interface CancelRepository {
    fun submitCancelJson(model: JSONObject, callback: ResponseListener)
    fun submitCancelModel(model: RideMessage, callback: ResponseListener)
}

/*
 * Sends ride request or cancel JSON, reporting results to a ResponseListener.
 */
package app.ride.booking

import app.rider.remote.ResponseListener
import org.json.JSONObject

interface RideActionSender {
    fun postRequest(json: JSONObject, callback: ResponseListener)
    fun postCancel(json: JSONObject, callback: ResponseListener)
}

/*
 * Sends a JSON request and reports its result to a ResponseListener.
 */
package app.ride.category

import app.rider.remote.ResponseListener
import org.json.JSONObject

interface RequestSender {
    fun send(jsonObject: JSONObject, listener: ResponseListener)
}

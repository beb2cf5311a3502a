/*
 * Contract for cancel-ride calls, each reporting through a ResponseListener.
 */
package app.ride.cancel

import app.rider.remote.ResponseListener
import org.json.JSONObject

interface RequestCallback {
    fun cancelRide(result: JSONObject, listener: ResponseListener)
    fun requestCancelRide(message: ResponseListener)

}

/*
 * One fetch call: sends a JSON request and reports to a ResponseListener.
 */
package app.rides.history.holder

import app.rider.remote.ResponseListener
import org.json.JSONObject

interface RidesRepository {

    fun fetchRides(jsonObject: JSONObject, callback: ResponseListener)

}

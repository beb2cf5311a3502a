package app.bridge

import app.rider.remote.ResponseListener
import org.json.JSONObject

/**
 * Interface defining contract for the Network class
 */
interface JsonHandler {

    /**
     * Sends a request to the server
     *
     * @param param The parameters of the request
     * @param callback Listener for Success/Failure result
     */
    fun apiCall(param: JSONObject, callback: ResponseListener)
}

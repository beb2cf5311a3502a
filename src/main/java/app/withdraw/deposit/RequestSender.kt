/*
 * Sends a JSON request and reports its result to a ResponseListener.
 */
package app.withdraw.deposit

import app.rider.remote.ResponseListener
import org.json.JSONObject

interface RequestSender {
    fun send(json : JSONObject, callback: ResponseListener)
}

package app.history.model

import app.rider.remote.ResponseListener
import org.json.JSONObject

/**
 * Sends a paging request for the referral history and reports the outcome to callback.
 */
interface HistoryRepository {
    /**
     * The body names the wanted page, for example {"page": 2}.
     */
    fun postJson(jsonObject: JSONObject, callback: ResponseListener)
}

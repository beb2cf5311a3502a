/*
 * Sends the deposit request in json and reports the result to callback.
 */
package app.deposit.list

import app.rider.remote.ResponseListener
import org.json.JSONObject

interface DepositRepository {
    
    fun fetchDeposits(json: JSONObject, callback: ResponseListener)
}

package app.deposit.list

import app.network.callback.ApiController
import app.rider.remote.ResponseListener
import com.draverel.rider.app.BravoRiderApplication
import org.json.JSONObject

class DepositRepositoryImpl : DepositRepository {
    
    /**
     * Needs a current activity for ApiController and throws if none is set. A null controller
     * sends nothing.
     */
    override fun fetchDeposits(json: JSONObject, callback: ResponseListener) {
        val application = BravoRiderApplication.instance
        val activity = application?.currentActivity ?: throw NullPointerException()
        
        val apiController = ApiController.getInstance(activity)

        apiController?.run controller@ {
            // Code 24 is the status code parseDepositResponse accepts.
            enqueueRequest(json, null, 24, callback) }
    }
}

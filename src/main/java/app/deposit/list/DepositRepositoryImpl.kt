package app.deposit.list

import app.network.callback.ApiController
import app.rider.remote.ResponseListener
import com.draverel.rider.app.BravoRiderApplication
import org.json.JSONObject

class DepositRepositoryImpl : DepositRepository {
    
    /**
     * Needs a current activity for ApiController; with none set, or a null controller, nothing is
     * sent.
     */
    override fun fetchDeposits(json: JSONObject, callback: ResponseListener) {
        val application = BravoRiderApplication.instance
        val activity = application?.currentActivity ?: return
        
        val apiController = ApiController.getInstance(activity)

        apiController?.run controller@ {
            // Code 24 is the status code parseDepositResponse accepts.
            enqueueRequest(json, null, 24, callback) }
    }
}

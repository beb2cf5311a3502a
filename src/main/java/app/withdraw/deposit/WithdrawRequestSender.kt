package app.withdraw.deposit

import com.draverel.rider.app.BravoRiderApplication
import app.network.callback.ApiController
import app.rider.remote.ResponseListener
import org.json.JSONObject

class WithdrawRequestSender : RequestSender {
    /**
     * Queues json as the withdrawal list request; throws NullPointerException when no activity is
     * current.
     */
    override fun send(json: JSONObject, callback: ResponseListener) {
        // 29: withdrawal list request
        ApiController.getInstance(BravoRiderApplication.instance?.currentActivity!!)?.enqueueRequest( json, null, 29,  callback )
    }
}

package app.withdraw.deposit

import com.draverel.rider.app.BravoRiderApplication
import app.network.callback.ApiController
import app.rider.remote.ResponseListener
import org.json.JSONObject

class WithdrawRequestSender : RequestSender {
    /**
     * Queues json as the withdrawal list request; nothing is sent when no activity is current.
     */
    override fun send(json: JSONObject, callback: ResponseListener) {
        // 29: withdrawal list request
        val activity = BravoRiderApplication.instance?.currentActivity ?: return
        ApiController.getInstance(activity)?.enqueueRequest( json, null, 29,  callback )
    }
}

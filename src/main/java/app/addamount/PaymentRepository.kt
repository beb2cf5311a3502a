/*
 * Sends the amount request through ApiController and passes the listener along for the reply.
 */
package app.addamount

import app.network.callback.ApiController
import app.rider.remote.ResponseListener
import com.draverel.rider.app.BravoRiderApplication

class PaymentRepository : AmountRepository {
    /***
     * send payment amount request
     */
    override fun requestAmount(callback: ResponseListener) {
        // The `!!` throws if the application has no current activity when this runs.
        val apiController = ApiController.getInstance(BravoRiderApplication.instance?.currentActivity!!)
        apiController?.enqueueRequest(
            null,
            null,
            26,
            callback
        )
    }
}

/*
 * Sends the wallet details request (code 28, no payload) through an ApiController bound to the
 * current activity, and throws if no activity is current.
 */
package app.wallet.model

import com.draverel.rider.app.BravoRiderApplication
import app.network.callback.ApiController
import app.rider.remote.ResponseListener

class WithdrawRepository: VerifyCallback {

    override fun onVerified(callback: ResponseListener) {
        // 28: wallet details request
        ApiController.getInstance(BravoRiderApplication.instance?.currentActivity!!)?.enqueueRequest( null, null, 28,  callback )
    }
}

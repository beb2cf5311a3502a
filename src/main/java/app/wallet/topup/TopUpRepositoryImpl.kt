/*
 * Fetches deposit methods by queuing request code 25 on the API controller of the application's
 * current activity. The listener gets the result, and having no current activity throws at the
 * non-null assertion.
 */
package app.wallet.topup

import app.network.callback.ApiController
import app.rider.remote.ResponseListener
import com.draverel.rider.app.BravoRiderApplication

class TopUpRepositoryImpl : TopUpRepository {

    override fun fetchTopUps(callback: ResponseListener) {
        val activity = BravoRiderApplication.getInstance()?.currentActivity
        var controller = ApiController.getInstance(activity!!)
        controller?.enqueueRequest(
            null,
            null,
            25, // request code of the deposit methods call
            callback
        )
    }
}

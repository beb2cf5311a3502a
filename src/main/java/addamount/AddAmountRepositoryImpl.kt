/*
 * Sends the amount request through the ApiController for the application's current activity. The
 * reply goes straight to the listener passed in. With no current activity it throws before
 * anything is enqueued.
 */
package addamount

import app.network.callback.ApiController
import app.rider.remote.ResponseListener
import com.draverel.rider.app.BravoRiderApplication

class AddAmountRepositoryImpl(): AddAmountRepository {

    override fun requestAmount(listener: ResponseListener) {
        val activity = BravoRiderApplication.instance?.currentActivity
        if (activity == null) {
            throw NullPointerException()
        } else {
            // 40 is the request code checked again in AddAmountViewModel.onSuccess
            ApiController.getInstance(activity)
                ?.enqueueRequest(
                    null,
                    null,
                    40,
                    listener
                )
        }
    }
}

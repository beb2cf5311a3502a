/*
 * Stores the chosen request, then sends it through ApiController with request code 20, passing on
 * the caller's listener for the reply.
 */
package app.auth.model

import android.view.View
import app.network.callback.ApiController
import app.rider.remote.ResponseListener
import com.draverel.rider.app.BravoRiderApplication

class DefaultSelectionHandler : FavoriteSelectionListener {
    var selectedModel = VerificationRequest()

    override fun handleSelection(model: VerificationRequest, view: View, callback: ResponseListener) {
        selectedModel = model

        // The !! throws if the application instance is unset. With no current activity, or a null
        // ApiController, nothing is sent and the callback never runs.
        BravoRiderApplication.instance!!.currentActivity?.let { activity ->
            val  apiController  = ApiController.getInstance(activity)
                apiController?.enqueueRequest(null, selectedModel, 20, callback)
        }
    }
}

/*
 * Sends autocomplete requests through the shared API controller, bound to whichever activity the
 * application reports as current.
 */
package app.ui.pickup

import android.app.Activity
import com.draverel.rider.app.BravoRiderApplication
import app.network.callback.ApiController
import app.rider.remote.ResponseListener
import app.client.core.feature.label.model.TextPair

class PickupRepositoryImpl : PickupRepository {

    override fun requestAutoComplete(autoCompleteModel: TextPair, callback: ResponseListener) {
        val activity: Activity? = BravoRiderApplication.instance!!.currentActivity
        // With no current activity the request is dropped and the callback is never invoked.
        activity?.let {
            ApiController.getInstance(it)
                ?.enqueueRequest(null, autoCompleteModel, 37, callback)
        }
    }
}

package app.location.model

import android.content.Context
import app.model.ride.RideMessage
import app.network.callback.ApiController
import app.rider.remote.ResponseListener
import com.draverel.rider.app.BravoRiderApplication
import org.json.JSONObject

/**
 * Both submissions use the current activity as context and send nothing when none is available.
 */
class CancelRepositoryImpl : CancelRepository {
    /**
     * Request code 23 is the one CancelViewModel.onSuccess parses into a LocationList.
     */
    override fun submitCancelJson(model: JSONObject, callback: ResponseListener) {
        val context = context
        if (context != null) {
            val requests = ApiController.getInstance(context)
            requests?.enqueueRequest(model, null, 23, callback)
        }
    }

    /**
     * Request code 43 is the one CancelViewModel.onSuccess treats as a submit response.
     */
    override fun submitCancelModel(model: RideMessage, callback: ResponseListener) {
        val context = context
        if (context != null) {
            val requests = ApiController.getInstance(context)
            requests?.enqueueRequest(null, model, 43, callback)
        }
    }

    /**
     * Returns the current activity of the application as context.
     * @return The current context of the application
     * Null if there is no current activity.
     */
    val context: Context?
        get() {
            // With no current activity this returns null, so the callers send nothing.
            val app = BravoRiderApplication.instance
            val current = app?.currentActivity
            return current
        }
}

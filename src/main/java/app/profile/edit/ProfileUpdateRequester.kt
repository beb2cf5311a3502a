/*
 * Sends a profile update by enqueuing the UserProfile with code 4 on the current activity's
 * ApiController.
 */
package app.profile.edit

import app.network.callback.ApiController
import app.profile.model.UserProfile
import com.draverel.rider.app.BravoRiderApplication
import app.rider.remote.ResponseListener

class ProfileUpdateRequester : ProfileUpdater {
    override fun submitUpdate(model: UserProfile, callback: ResponseListener) {
        // Throws when no activity is current, unlike JsonRequestSender, which returns.
        val activity = BravoRiderApplication.instance?.currentActivity!!
        val apiController = ApiController.getInstance(activity)
        apiController?.enqueueRequest(null, model, 4, callback)
    }
}

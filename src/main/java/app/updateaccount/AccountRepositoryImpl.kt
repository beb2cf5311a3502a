/*
 * Sends the profile through the shared ApiController as request type 4. It needs a current
 * activity in the application, because that activity is asserted non-null, and the listener
 * receives the result.
 */
package app.updateaccount

import app.network.callback.ApiController
import app.profile.model.UserProfile
import app.rider.remote.ResponseListener
import com.draverel.rider.app.BravoRiderApplication

class AccountRepositoryImpl : AccountRepository {

    override fun submit(model: UserProfile, listener: ResponseListener) {
        ApiController.getInstance(BravoRiderApplication.getInstance()?.currentActivity!!)?.enqueueRequest(null, model, 4, listener)
    }

}

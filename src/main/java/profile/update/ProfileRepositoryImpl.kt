/*
 * Sends profile updates and email verification requests through the ApiController queue, using the
 * current activity as the context and passing the caller's listener through unchanged.
 */
package profile.update

import android.content.Context
import com.draverel.rider.app.BravoRiderApplication
import app.rider.remote.ResponseListener
import app.profile.model.UserProfile
import app.auth.request.LoginRequest
import app.network.callback.ApiController

class ProfileRepositoryImpl : ProfileRepository {

    override fun updateAccount(
        model: UserProfile, callback: ResponseListener
    ) {
        getCurrentContext()?.let {
            // Request code 4 here and code 21 below match the statusCode cases that
            // SearchViewModel switches on in its callbacks.
            ApiController.getInstance(it)?.enqueueRequest(
                null, model,
                4, callback
            )
        }
    }

    override fun verifyEmail(emailVerificationPost: LoginRequest, callback: ResponseListener) {
        getCurrentContext()?.let {
            ApiController.getInstance(it)?.enqueueRequest(
                null, emailVerificationPost,
                21, callback
            )
        }
    }

    fun getCurrentContext(): Context = (BravoRiderApplication.instance?.currentActivity)!!
}

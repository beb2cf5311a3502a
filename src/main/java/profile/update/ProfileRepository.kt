/*
 * Declares the two profile network operations, and each one reports its outcome asynchronously to
 * a ResponseListener.
 */
package profile.update

import app.rider.remote.ResponseListener
import app.profile.model.UserProfile
import app.auth.request.LoginRequest

interface ProfileRepository {

    fun updateAccount(
        model: UserProfile,
        callback: ResponseListener
    )

    fun verifyEmail(emailVerificationPost: LoginRequest, callback: ResponseListener
    )
}

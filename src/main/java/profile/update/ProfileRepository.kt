package profile.update

import app.rider.remote.ResponseListener
import com.draverel.rider.features.profile.model.UpdateProfile
import app.auth.request.LoginRequest

/**
 * Results arrive through the callback, not as return values.
 */
interface ProfileRepository {

    fun updateAccount(
        model: UpdateProfile,
        callback: ResponseListener
    )

    fun verifyEmail(emailVerificationPost: LoginRequest, callback: ResponseListener
    )
}

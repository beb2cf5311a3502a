/*
 * Contract for sending a user profile and reporting the outcome to a listener.
 */
package app.updateaccount

import app.profile.model.UserProfile
import app.rider.remote.ResponseListener

interface AccountRepository {
    fun submit(model: UserProfile, listener: ResponseListener)
}

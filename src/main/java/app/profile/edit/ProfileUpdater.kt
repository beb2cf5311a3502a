/*
 * Sends a profile update; results arrive through the given ResponseListener.
 */
package app.profile.edit

import app.profile.model.UserProfile
import app.rider.remote.ResponseListener

interface ProfileUpdater {
    fun submitUpdate(model: UserProfile, callback: ResponseListener)
}

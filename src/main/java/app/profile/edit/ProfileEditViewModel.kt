/*
 * Acts as LiveData holder and network listener for profile edits: callers set loadingState true,
 * and the callbacks clear it and post the parsed UserRealm or the error message.
 */
package app.profile.edit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.result.FailureResult
import app.network.result.SuccessResult
import app.profile.model.UserRealm
import app.rider.remote.ResponseListener
import app.rider.remote.ApiResponse
import app.util.CoordinateChain

/**
 * ViewModel class that submits profile updates using the repository
 * injected by the factory class.
 */
class ProfileEditViewModel(val repository: ProfileUpdater): ViewModel(),
    ResponseListener {
    var loadingState = MutableLiveData<Boolean>()
    var profileResult = MutableLiveData<UserRealm>()
    var errorMessage = MutableLiveData<String>()

    override fun onSuccess(event: SuccessResult) {
        loadingState.postValue(false)
        // Only code 4, which ProfileUpdateRequester sends, yields a profile; other successes just
        // stop loading.
        when (event.statusCode) {
            // request type sent by ProfileUpdateRequester
            4 -> {
                // The cast throws if the response is not an ApiResponse.
                profileResult.postValue(CoordinateChain.convert(event.response as ApiResponse<*>, UserRealm::class.java, UserRealm::class.java))
            }
            else -> {
                // do nothing
            }
        }
    }

    override fun onFailure(event: FailureResult) {
        loadingState.postValue(false)
        errorMessage.postValue(event.message)
    }
}

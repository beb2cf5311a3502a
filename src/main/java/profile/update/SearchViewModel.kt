/*
 * Connects ProfileRepository callbacks to LiveData for ProfileSheet. Each request sets loading to
 * true, and each response sets it back to false and routes the result by status code. Values are
 * set with postValue, so the callbacks may come from any thread.
 */
package profile.update

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.rider.remote.ResponseListener
import app.rider.remote.ApiResponse
import app.util.CoordinateChain
import app.profile.model.UserProfile
import app.profile.model.UserRealm
import app.auth.request.LoginRequest
import app.network.result.FailureResult
import app.network.result.SuccessResult

class SearchViewModel(val repository: ProfileRepository) :
    ViewModel(), ResponseListener {


    var validationMessage = MutableLiveData<String>()
    var loading = MutableLiveData<Boolean>()
    var emailVerified = MutableLiveData<Boolean>()
    var nameError = MutableLiveData<String>()
    var nameSubmit = MutableLiveData<String>()
    var emailSubmit = MutableLiveData<String>()
    var userData: MutableLiveData<UserRealm> = MutableLiveData()
    var errorMessage = MutableLiveData<String>()
    var failureEvent = MutableLiveData<FailureResult>()


    override fun onSuccess(event: SuccessResult) {
        loading.postValue(false)
        // Code 4 converts the response to a UserRealm for userData; code 21 marks the email as
        // verified; other codes only clear loading.
        when (event.statusCode) {
            4 -> {
                val apiResponse = event.response as ApiResponse<*>
                val user = CoordinateChain.convert(apiResponse, UserRealm::class.java, UserRealm::class.java)
                userData.postValue(user)
            }
            21 -> {
                emailVerified.postValue(true)
            }
        }
    }

    override fun onFailure(event: FailureResult) {
        loading.postValue(false)
        when {
            // Email verification failures keep the whole FailureResult; all other failures forward
            // only their message.
            event.statusCode == 21 -> failureEvent.postValue(event)
            else -> errorMessage.postValue(event.message)
        }
    }

    fun updateAccount(updateAccount: UserProfile) {
        loading.postValue(true)
        // A non-empty dob is copied into methodName before sending; a null or empty dob leaves
        // methodName as it was.
        if (!updateAccount.dob.isNullOrEmpty())
            updateAccount.methodName = updateAccount.dob
        repository.updateAccount(updateAccount, this)
    }

    fun verifyEmail(model: LoginRequest) {
        loading.postValue(true)
        repository.verifyEmail(model, this)
    }
}

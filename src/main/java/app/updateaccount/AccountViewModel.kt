/*
 * Holds the account form's values and the outcome of a profile submission as LiveData for the
 * screen to observe. As the ResponseListener for the request, it clears the loading flag on every
 * outcome. It then publishes either the parsed UserRealm or the failure message. postValue lets
 * these callbacks run off the main thread.
 */
package app.updateaccount

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.profile.model.UserProfile
import app.profile.model.UserRealm
import app.network.result.FailureResult
import app.network.result.SuccessResult
import app.rider.remote.ResponseListener
import app.rider.remote.ApiResponse

class AccountViewModel(private val repository: AccountRepository) : ViewModel(), ResponseListener {
    @JvmField var nameLiveData = MutableLiveData<String>()
    @JvmField var emailLiveData = MutableLiveData<String>()
    @JvmField var phoneLiveData = MutableLiveData<String>()
    @JvmField var genderLiveData: MutableLiveData<String>? = MutableLiveData()
    @JvmField var dateOfBirthLiveData = MutableLiveData<String>()
    var loadingLiveData = MutableLiveData<Boolean>()
    @JvmField var modelLiveData = MutableLiveData<UserProfile>()
    var resultLiveData = MutableLiveData<UserRealm>()
    var errorLiveData = MutableLiveData<String>()

    override fun onSuccess(result: SuccessResult) {
        loadingLiveData.postValue(false)
        // Only statusCode 4, the same number AccountRepositoryImpl sends, is parsed: the
        // objectData field is converted to UserRealm. Any other code leaves resultLiveData
        // unchanged.
        if (result.statusCode == 4)
        {
            val response = result.response as ApiResponse<*>
            val classType = UserRealm::class.java
            val objectName = "objectData"
            val responseModel = response.convertTo(response.readField(objectName, classType, "classType"), classType)
            resultLiveData.postValue(responseModel)
        }
    }

    /**
     * The failure message is posted as given, even when it is null.
     */
    override fun onFailure(result: FailureResult) {
        loadingLiveData.postValue(false)
        errorLiveData.postValue(result.message)
    }

}

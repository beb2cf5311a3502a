package app.bridge

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.result.FailureResult
import app.network.result.SuccessResult
import app.ride.dialog.ReasonDialogState
import app.rider.remote.ResponseListener

/**
 * Platform Result View Model class in defined to provide the set of data or http request error
 * @property repository Repository object through which all the api calls would be executed
 */
class ResultViewModel(val repository: JsonHandler) : ViewModel(),
    ResponseListener {

    /**
     * Never read or written in this class.
     */
    var ownerState : ReasonDialogState? = null

    /**
     * MutableLiveData holder for the loading state
     */
    var loading = MutableLiveData<Boolean>()

    /**
     * MutableLiveData holder for the response received
     */
    var resultData = MutableLiveData<SuccessResult>()

    /**
     * MutableLiveData holder for the alert data sent
     */
    var alertData = MutableLiveData<FailureResult>()

    /**
     * This method is called when the http-request is successful
     * @param event Http-Response body
     */
    override fun onSuccess(event: SuccessResult) {
        // postValue is used so both callbacks may arrive off the main thread; observers see
        // loading cleared before the result.
        loading.postValue(false)
        resultData.postValue(event)
    }

    /**
     * This method is called when the http-request is unsuccessful
     * @param event Failure result of the request
     */
    override fun onFailure(event: FailureResult) {
        // A failure clears loading just like a success, so an observer of loading alone cannot
        // tell the two outcomes apart.
        loading.postValue(false)
        alertData.postValue(event)
    }
}

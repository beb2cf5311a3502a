package addamount

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.result.FailureResult
import app.network.result.SuccessResult
import app.payment.model.BillInfo
import app.rider.remote.ApiResponse
import com.google.gson.Gson

/**
 * Holds screen state in three LiveData values and also serves as the network listener.
 * requestAmount marks loading and calls the repository. onSuccess or onFailure then clears loading
 * and posts either the parsed BillInfo or the failure. Every update uses postValue, so these
 * callbacks may run off the main thread.
 */
class AddAmountViewModel(val repository: AddAmountRepository) : ViewModel(), app.rider.remote.ResponseListener {

    var loading = MutableLiveData<Boolean>()
    var amountData = MutableLiveData<BillInfo>()
    var paymentResult = MutableLiveData<FailureResult>()

    override fun onSuccess(success: SuccessResult) {
        loading.postValue(false)
        val statusCode = success.statusCode
        // Unchecked cast: a response of any other type throws ClassCastException.
        val response = success.response as ApiResponse<*>

        // 40 is the request code sent by AddAmountRepositoryImpl
        if (statusCode == 40) {
            val gson = Gson()
            // Re-serialising objectData to JSON and parsing it back turns whatever shape it holds
            // into a BillInfo.
            val dataObj = gson.fromJson(gson.toJson(response.objectData), BillInfo::class.java)
            amountData.postValue(dataObj)
        }
    }

    override fun onFailure(failure: FailureResult) {
        loading.postValue(false)
        paymentResult.postValue(failure)
    }

    fun requestAmount(){
        loading.postValue(true)
        repository.requestAmount(this)
    }
}

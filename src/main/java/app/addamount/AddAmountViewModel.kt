/*
 * Holds the add-amount screen's state as LiveData and serves as the ResponseListener for the
 * repository call. requestPayment raises loadingState and starts the request. onSuccess or
 * onFailure then clear the loading flags and post either a parsed result or the failure. Every
 * update uses postValue, so the callbacks can run on any thread.
 */
package app.addamount

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.util.CoordinateChain
import app.network.result.FailureResult
import app.network.result.SuccessResult
import app.payment.model.BillInfo
import app.payment.model.PaymentToken
import app.rider.remote.ResponseListener
import app.rider.remote.ApiResponse

class AddAmountViewModel(private val repository: AmountRepository ) : ViewModel(), ResponseListener {

    // region Properties
    var loadingState = MutableLiveData<Boolean>()
    var processingState = MutableLiveData<Boolean>()
    var amountResult = MutableLiveData<PaymentToken>()
    var transactionResult = MutableLiveData<BillInfo>()
    var errorResult = MutableLiveData<FailureResult>()
    // endregion

    // region Methods
    fun requestPayment(
        activity: Activity?,
        amount: Int
    ) {
        // Set before the request starts and cleared in either callback, so the loader stays up
        // until a reply arrives.
        loadingState.postValue(true)
        repository.requestAmount(this)
    }
    // endregion

    // region Override Methods
    override fun onSuccess(result: SuccessResult) {
        loadingState.postValue(false)
        processingState.postValue(false)
        // This is an unchecked cast: a response of any other type throws ClassCastException.
        val response = result.response as ApiResponse<*>
        // Status 26 produces a PaymentToken for amountResult and 40 a BillInfo for
        // transactionResult. Any other code posts no result; only the loading flags change.
        when (result.statusCode) {
            26 -> {
                val field = CoordinateChain.readField(
                    response,
                    "objectData",
                    PaymentToken::class.java,
                    "classType"
                )
                val clazz = CoordinateChain.convert(response, field, PaymentToken::class.java) as PaymentToken
                amountResult.postValue(clazz)
            }
            40 -> {
                val mField = CoordinateChain.readField(
                    response,
                    "objectData",
                    BillInfo::class.java,
                    "classType"
                )
                val mClazz =
                    CoordinateChain.convert(response, mField, BillInfo::class.java) as BillInfo
                transactionResult.postValue(mClazz)
            }
        }
    }

    /**
     * Clears both flags before posting the error, so the loader is hidden when the snackbar
     * appears.
     */
    override fun onFailure(event: FailureResult) {
        loadingState.postValue(false)
        processingState.postValue(false)
        errorResult.postValue(event)
    }
    // endregion
}

/*
 * Holds the wallet screen's state as three LiveData streams (loading, failure and wallet details)
 * and serves as its own ResponseListener. load() sets loading and passes this object to the
 * VerifyCallback repository. The answer then arrives through onSuccess or onFailure, and each of
 * these clears loading first.
 */
package app.wallet.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.result.FailureResult
import app.network.result.SuccessResult
import app.rider.remote.ApiResponse
import app.rider.remote.ResponseListener
import app.util.CoordinateChain

class WalletViewModel(private val repository: VerifyCallback) : ViewModel(), ResponseListener {

    private var loading: MutableLiveData<Boolean> = MutableLiveData()
    private var failure: MutableLiveData<FailureResult> = MutableLiveData()
    private var details: MutableLiveData<Wallet> = MutableLiveData()

    fun getLoading() = loading

    fun getFailure() = failure

    fun getDetails() = details

    fun load() {
        // postValue works from any thread. If true and then false are posted before the main
        // thread runs, observers see only false.
        loading.postValue(true)
        repository.onVerified( this )
    }

    override fun onSuccess(event: SuccessResult) {
        loading.postValue(false)
        val statusCode = event.statusCode
        // This cast throws if the response is not an ApiResponse.
        val response = event.response as ApiResponse<*>
        // 28: wallet details response
        if ( statusCode == 28 ) {
            // A null conversion result leaves details unchanged. Responses with any other status
            // code only clear loading.
            val wallet = CoordinateChain.convert( response, CoordinateChain.readField(response, "objectData", Wallet::class.java, "classType"), Wallet::class.java ) as Wallet?
            if ( wallet != null ) {
                details.postValue(wallet)
            }
        }
    }

    override fun onFailure(event: FailureResult) {
        loading.postValue(false)
        failure.postValue(event)
    }
}

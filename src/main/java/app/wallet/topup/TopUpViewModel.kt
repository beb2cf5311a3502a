/*
 * Holds the loading state, the last failure and the deposit-method list as LiveData, and serves as
 * the response listener for the repository's fetch. It uses postValue throughout, so callbacks may
 * arrive on any thread.
 */
package app.wallet.topup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.result.FailureResult
import app.network.result.SuccessResult
import app.rider.remote.ApiResponse
import app.rider.remote.ResponseListener
import app.wallet.deposit.DepositMethod
import app.wallet.deposit.DepositMethods
import app.util.CoordinateChain

class TopUpViewModel(val repository: TopUpRepository) : ViewModel(), ResponseListener {

    val loading = MutableLiveData<Boolean>()
    val result = MutableLiveData<FailureResult>()
    val topUps = MutableLiveData<List<DepositMethod>>()

    /**
     * Loading is cleared first, whatever the outcome. Only status code 25, the code the repository
     * sends, is parsed; other codes are ignored. If the parsed object or its list is null, topUps
     * keeps its previous value.
     */
    override fun onSuccess(response: SuccessResult) {
        loading.postValue(false)
        // Assumes every success carries a ApiResponse; any other payload throws a
        // ClassCastException here.
        val webResponse = response.response as ApiResponse<*>
        when (response.statusCode) {
            25 -> {
                val responseObject = CoordinateChain.construct(webResponse.objectData, DepositMethods::class.java)

                responseObject?.depositMethods?.let {
                    topUps.postValue(it)
                }
            }
            else -> return
        }
    }

    /**
     * Clears loading and posts the error for the fragment to show in a snackbar.
     */
    override fun onFailure(error: FailureResult) {
        loading.postValue(false)
        result.postValue(error)
    }
}

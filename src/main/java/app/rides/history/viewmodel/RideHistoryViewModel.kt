/*
 * Receives the ride-history response through ResponseListener callbacks and exposes it, with a
 * loading flag, as LiveData. The repository is given this view model as its callback. onSuccess
 * turns objectData into RideHistory; onFailure shows a toast unless the message matches a fixed
 * ignore list. postValue lets the callbacks run on any thread.
 */
package app.rides.history.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.result.FailureResult
import app.network.result.SuccessResult
import app.ride.model.RideHistory
import app.rider.remote.ApiResponse
import app.rider.remote.ResponseListener
import app.analytics.Analytics
import app.util.MessageUtil
import com.google.gson.Gson

class RideHistoryViewModel(val repository: RideRepository) : ViewModel(), ResponseListener {

    var isLoading = MutableLiveData<Boolean>()
    var rideDetails = MutableLiveData<RideHistory?>()


    override fun onSuccess(successResult: SuccessResult) {
        // Loading ends on every successful response, even one whose code is not handled below.
        isLoading.postValue(false)
        val code = successResult.statusCode
        val baseResponse = successResult.response as ApiResponse<*>

        when (code) {
            // request type sent by RideRepositoryImpl.fetchAllRides
            13 -> {
                if (Analytics.currentPromoDialog != null) Analytics.hideLoader()
                val gson = Gson()
                // Serializing objectData to JSON and parsing it again converts whatever generic
                // form it holds into a typed RideHistory.
                val response = gson.fromJson(gson.toJson(baseResponse.objectData), RideHistory::class.java)
                rideDetails.postValue(response)
            }
        }
    }

    override fun onFailure(failureResult: FailureResult) {

        isLoading.postValue(false)
        // Messages containing any of these fragments end loading without a toast.
        if (!failureResult.message.contains("Unauthorized, Invalid JWT")
            && !failureResult.message.contains("User is Blocked")
            && !failureResult.message.contains("timeout")
            && !failureResult.message.contains("t is not defined")
        ) {
            MessageUtil.showShortToast(failureResult.message)
        }
    }
}

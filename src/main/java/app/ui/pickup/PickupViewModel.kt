/*
 * Receives autocomplete results as a response listener and republishes them through LiveData for
 * the pickup screen. Each outcome, success or failure, clears the loading flag and cancels the
 * pending timer; postValue lets these callbacks arrive off the main thread.
 */
package app.ui.pickup

import android.os.CountDownTimer
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.geo.geocode.GeocodeResponse
import app.network.result.FailureResult
import app.network.result.SuccessResult
import app.rider.remote.ResponseListener

class PickupViewModel(val repository: PickupRepository) : ViewModel(), ResponseListener {

    var pickupResult = MutableLiveData<GeocodeResponse>()
    @JvmField var searchText = MutableLiveData<String>()
    var eventData = MutableLiveData<FailureResult>()
    var timer: CountDownTimer? = null
    var loading = MutableLiveData<Boolean>()

    fun cancelTimer() {
        timer?.apply {
            cancel()
        }
    }

    override fun onSuccess(event: SuccessResult) {
        event?.let {
            // The cast throws if a success carries anything other than a geocode response.
            val response = it.response as GeocodeResponse
            Log.v("test3", "space pressed3")
            pickupResult.postValue(response)
            loading.postValue(false)
            cancelTimer()
        }
    }

    override fun onFailure(event: FailureResult) {
        eventData.postValue(event)
        loading.postValue(false)
        cancelTimer()
    }
}

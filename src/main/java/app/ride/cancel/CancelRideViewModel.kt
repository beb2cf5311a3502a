/*
 * Receives API results for the two cancel calls and routes them by code. Code 41 publishes the
 * response through result. Code 19 clears the stored ride id, posts true to loading and shows a
 * toast. Any failure shows its message as a toast.
 */
package app.ride.cancel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.draverel.rider.R
import com.draverel.rider.app.BravoRiderApplication
import app.rider.remote.ResponseListener
import app.rider.remote.ApiResponse
import app.analytics.Analytics
import app.network.result.FailureResult
import app.network.result.SuccessResult
import app.ride.dialog.CancelReasonDialog
import app.ride.dialog.LoadingDialog
import app.util.AppConstants
import app.util.MessageUtil

class CancelRideViewModel(val repository: RequestCallback) : ViewModel(), ResponseListener {
    var result = MutableLiveData<ApiResponse<*>>()
    var loading = MutableLiveData<Boolean>()
    var loader: CancelReasonDialog? = null
    var helper: LoadingDialog? = null

    override fun onSuccess(event: SuccessResult) {
        Analytics.onResponseReceived()
        // The cast throws if the response is not an ApiResponse.
        val response = event.response as ApiResponse<*>
        val statusCode = event.statusCode
        // request codes are the ones sent by CancelRideRepositoryImpl
        when (statusCode) {
            41 -> {
                result.postValue(response)
            }

            19 -> {
                // Writes "-1", the same default the dialog listeners read. The write is skipped
                // when the key is null or empty.
                AppConstants.rideIdKey?.let {
                    if (!it.isEmpty()) {
                        BravoRiderApplication.appContext!!
                            .getSharedPreferences("bravo_rider_app", 0)
                            .edit()
                            .putString(it, "-1")
                            .apply()
                    }
                }
                loading.postValue(true)
                // With no current activity, the toast text becomes the string "null".
                MessageUtil.showShortToast(
                    BravoRiderApplication.getInstance()?.currentActivity?.getString(
                        R.string.ride_canceled
                    ).toString()
                )
            }
        }
    }

    override fun onFailure(event: FailureResult) {
        Analytics.onResponseReceived()
        MessageUtil.showShortToast(event.message)
    }
}

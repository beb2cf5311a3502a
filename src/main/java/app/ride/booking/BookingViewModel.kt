/*
 * Turns ride responses into booking state for observers. As a ResponseListener, it receives
 * network results. onSuccess converts each payload into a RideInfo. For status 17 it stores the
 * ride id in shared preferences under AppConstants.rideIdKey and posts the ride to bookingData.
 * Status 31 on success, or status 31 with response code 75 on failure, calls saveLastBooking. That
 * call resets the stored id and posts true to loadingData. Each failure is posted to errorData.
 * The loadingListener dialog is hidden on success and dismissed on failure.
 */
package app.ride.booking

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.result.FailureResult
import app.network.result.SuccessResult
import app.ride.booking.model.RideInfo
import app.ride.dialog.CancelRideDialog
import app.rider.remote.ApiResponse
import app.rider.remote.ResponseListener
import app.analytics.Analytics
import app.util.AppConstants
import com.draverel.rider.app.BravoRiderApplication
import com.google.gson.Gson

class BookingViewModel(val repository: RideActionSender) : ViewModel(), ResponseListener {
    var bookingData = MutableLiveData<RideInfo>()
    var loadingData = MutableLiveData<Boolean>()
    var errorData = MutableLiveData<FailureResult>()
    private var bookingDetails: RideInfo? = null

    fun saveLastBooking() {
        // A null or empty rideIdKey skips the write, but loadingData still receives true.
        AppConstants.rideIdKey?.let {
            if (it != "") {
                // "-1" marks that no ride id is stored any more
                BravoRiderApplication.appContext!!
                    .getSharedPreferences("bravo_rider_app", 0).edit().putString(it, "-1").apply()
            }
        }
        loadingData.postValue(true)
    }

    override fun onSuccess(event: SuccessResult) {
        Analytics.track()
        loadingListener?.hide()

        val result = event.response as ApiResponse<*>
        // Gson serializes objectData and parses it back, turning an untyped payload into a
        // RideInfo. bookingDetails is replaced on every success, whatever the status.
        bookingDetails = Gson().fromJson(Gson().toJson(result.objectData), RideInfo::class.java)

        if (event.statusCode == 17) {
            bookingDetails?.let { ride ->
                AppConstants.rideIdKey?.let {
                    ride.rideId?.let { id ->
                        if (it != "") {
                            BravoRiderApplication.appContext!!
                                .getSharedPreferences("bravo_rider_app", 0).edit().putString(it, id).apply()
                        }
                    }
                }
                // A second parse gives a new RideInfo instance, separate from bookingDetails, and
                // that instance is what bookingData observers receive.
                Gson().fromJson(Gson().toJson(result.objectData), RideInfo::class.java)?.let {
                    bookingData.postValue(it)
                }
            }
        } else if (event.statusCode == 31) {
            saveLastBooking()
        }
    }

    override fun onFailure(event: FailureResult) {
        errorData.postValue(event)
        Analytics.track()

        if (event.statusCode == 31) {
            event.response?.let {
                // The failure body is read as ApiResponse. Only code 75 clears the stored ride.
                if ((it as ApiResponse<*>).code == 75) {
                    saveLastBooking()
                }
            }
        }
        loadingListener?.dismiss()
    }

    /**
     * Set from outside. While it is null, both callbacks skip the dialog calls.
     */
    var loadingListener: CancelRideDialog? = null
}

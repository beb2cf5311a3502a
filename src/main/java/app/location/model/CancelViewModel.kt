/*
 * Serves two requests through CancelRepository and receives both replies as their
 * ResponseListener: code 23 returns a LocationList of route points that is published on result,
 * and code 43 submits a RideMessage whose reply sets submitted to true when its status is 200.
 * getRoutePoints raises loading, and every reply lowers it. The dialog and location fields are
 * only stored here, for other code to dismiss.
 */
package app.location.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics.Analytics
import app.util.CoordinateChain
import app.network.result.FailureResult
import app.network.result.SuccessResult
import app.rider.remote.ResponseListener
import app.ride.dialog.ActionDialog
import app.ride.dialog.TripFeedbackDialog
import app.util.MessageUtil
import app.rider.remote.ApiResponse
import org.json.JSONObject

class CancelViewModel(val repository: CancelRepository) : ViewModel(), ResponseListener {
    val loading: MutableLiveData<Boolean> = MutableLiveData()
    val result: MutableLiveData<LocationList> = MutableLiveData()
    val submitted: MutableLiveData<Boolean?> = MutableLiveData()

    var dialog: TripFeedbackDialog? = null
    var location: ActionDialog? = null

    /**
     * Asks for the points of a past ride's route (request code 23); the answer arrives as result.
     */
    fun getRoutePoints(request: JSONObject) {
        loading.postValue(true)
        repository.submitCancelJson(request, this)
    }

    override fun onSuccess(event: SuccessResult) {
        loading.postValue(false)
        val response = event.response as ApiResponse<*>
        val statusCode = event.statusCode

        if (statusCode == 23) {
            val item = CoordinateChain.convert(response,
                CoordinateChain.readField(response, "objectData", LocationList::class.java,
                    "classType"), LocationList::class.java)
            // A null conversion leaves result unchanged.
            if (item != null) {
                result.postValue(item)
            }
        }

        if (statusCode == 43) {
            Analytics.trackResponse()
            // This is the API body's own status, not the request code read above; any status other
            // than 200 posts nothing.
            val statusCode = (event.response as ApiResponse<*>).status
            if (statusCode != null) {
                when (statusCode.toInt()) {
                    200 -> {
                        submitted.postValue(true)
                    }
                }
            }
        }
    }

    override fun onFailure(event: FailureResult) {
        val requestCode = event.statusCode

        loading.postValue(false)
        // Every failure shows its message, whichever request failed.
        MessageUtil.showMessageToast(event.message)

        if (requestCode == 43) {
            Analytics.trackResponse()
        }
    }
}

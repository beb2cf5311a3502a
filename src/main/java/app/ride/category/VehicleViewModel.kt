/*
 * Loads vehicle classes for observers. requestVehicles posts the loader flag, then sends the
 * request with this model as listener. A success with status 15 parses objectData into a
 * VehicleClassList, exposed read-only through vehicleLiveData. Both callbacks post false to
 * loadingData.
 */
package app.ride.category

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.trip2.VehicleClassList
import app.network.result.FailureResult
import app.network.result.SuccessResult
import app.rider.remote.ApiResponse
import app.rider.remote.ResponseListener
import app.util.MessageUtil
import com.google.gson.Gson
import org.json.JSONObject

class VehicleViewModel(private val repository: RequestSender) : ViewModel(), ResponseListener {
    private val vehicleData = MutableLiveData<VehicleClassList>()
    var loadingData = MutableLiveData<Boolean>()

    val vehicleLiveData: LiveData<VehicleClassList> = vehicleData


    fun requestVehicles(jsonObject: JSONObject, showLoader: Boolean) {
        // Passing false sends the request without showing the loader.
        loadingData.postValue(showLoader)
        repository.send(jsonObject, this)
    }

    override fun onSuccess(event: SuccessResult) {
        if (event.statusCode == 15) {
            val result = event.response as ApiResponse<*>
            Gson().fromJson(Gson().toJson(result.objectData), VehicleClassList::class.java)?.let {
                // setValue must run on the main thread, unlike the postValue calls.
                vehicleData.setValue(it)
            }
        }
        // This is posted for every success status, so the loader also ends when no list arrives.
        loadingData.postValue(false)
    }

    override fun onFailure(event: FailureResult) {
        loadingData.postValue(false)
        // A null message counts as empty, so it passes these checks.
        if (!(event.message ?: "").contains("Unauthorized, Invalid JWT") && !(event.message ?: "").contains(
                "timeout"
            ) && !(event.message ?: "").contains(
                "Access denied"
            )
        ) {
            // For example, status 20 with message "Server error" hides the loader but shows no
            // toast.
            val ignorableResponseCodes = arrayOf(15, 20)
            if (ignorableResponseCodes.contains(event.statusCode).not()) {
                MessageUtil.showShortToast(event.message)
            }
        }
    }
}

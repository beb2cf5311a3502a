package places.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.client.core.feature.label.model.TextPair
import app.network.result.FailureResult
import app.network.result.SuccessResult
import app.rider.remote.ResponseListener
import app.ride.dialog.TripDialogBuilder
import app.geo.geocode.GeocodeResponse

/**
 * Acts as its own response listener and exposes the address, any error and the busy state as
 * LiveData.
 */
class GeocodeViewModel(
    val repository: GeocodeRepository
) : ViewModel(), ResponseListener {

    val loading: MutableLiveData<Boolean?> = MutableLiveData()
    val address: MutableLiveData<GeocodeResponse> = MutableLiveData()
    val error: MutableLiveData<FailureResult?> = MutableLiveData()

    val busy: MutableLiveData<Boolean?> = MutableLiveData()
    var location: TripDialogBuilder? = null

    /**
     * The result arrives later through onSuccess or onFailure, never as a return value.
     */
    fun requestGeocode(rgeocodeParams: TextPair) {
        repository.requestGeocode(rgeocodeParams, this)
    }

    @Suppress("unused")
    fun setLoading(loading: Boolean) {
        this.loading.postValue(loading)
    }

    /**
     * Callback invoked when the asynchronous request completes
     * successfully.
     *
     * @param event The success callback parameters.
     */
    override fun onSuccess(event: SuccessResult) {
        // Assumes every success response is a RevGeoCode; any other type throws
        // ClassCastException.
        val response = event.response as GeocodeResponse
        address.postValue(response)
        // Busy is cleared after the address is posted, and after the error on failure, so both
        // outcomes end the busy state.
        busy.postValue(false)
    }

    /**
     * Callback invoked when the asynchronous request completes
     * with a failure response.
     *
     * @param event The failure callback parameters.
     */
    override fun onFailure(event: FailureResult) {
        error.postValue(event)
        busy.postValue(false)
    }
}

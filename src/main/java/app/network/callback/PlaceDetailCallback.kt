/*
 * Passes a geocode place-detail reply to an optional listener. A reply goes to
 * owner.handleTypedResponse and a transport error becomes a FailureResult, both carrying the
 * constant 37, so the listener sees one code for either outcome.
 */
package app.network.callback

import app.geo.geocode.GeocodeResponse
import app.network.result.FailureResult
import app.rider.remote.ResponseListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PlaceDetailCallback(private val owner: ApiController, private val callback: ResponseListener?,) : Callback<GeocodeResponse> {
    override fun onResponse(
        call: Call<GeocodeResponse>,
        response: Response<GeocodeResponse>
    ) {
        // With no listener the reply is ignored, the same as in onFailure.
        if (callback != null) {
            owner.handleTypedResponse(callback, response, 37)
        }
    }

    override fun onFailure(call: Call<GeocodeResponse>, t: Throwable) {
        // As in onResponse, with no listener the failure is dropped.
        callback?.onFailure(
            FailureResult(
                37,
                ApiController.extractErrorMessage(owner, t)
            )
        )
    }
}

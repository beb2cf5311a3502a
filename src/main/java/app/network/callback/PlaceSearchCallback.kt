/*
 * Passes a geocode place-search reply to an optional listener. Replies go to
 * owner.handleTypedResponse, and transport errors become a FailureResult with the extracted
 * message; both paths use the constant 36.
 */
package app.network.callback

import app.geo.geocode.GeocodeResponse
import app.network.result.FailureResult
import app.rider.remote.ResponseListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PlaceSearchCallback(private val owner: ApiController, private val callback: ResponseListener?,) : Callback<GeocodeResponse> {
    override fun onResponse(call: Call<GeocodeResponse>, response: Response<GeocodeResponse>) {
        // A null listener means the reply is dropped without further handling.
        if (callback != null) {
            owner.handleTypedResponse(callback, response, 36)
        }
    }

    override fun onFailure(call: Call<GeocodeResponse>, t: Throwable) {
        // With no listener the failure is dropped.
        callback?.onFailure(
            FailureResult(
                36, ApiController.extractErrorMessage(
                    owner,
                    t
                )
            )
        )
    }
}

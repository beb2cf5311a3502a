/*
 * Connects the Finja Retrofit call to a ResponseListener, passing 40 on both paths so the listener
 * can tell which request answered.
 */
package app.network.callback

import app.network.result.FailureResult
import app.rider.remote.ApiResponse
import app.rider.remote.ResponseListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Response callback of the Finja consumer number call, reporting under request id 40.
 */
class FinjaFetchCallback(
    private val owner: ApiController, private val callback: ResponseListener) : Callback<ApiResponse<Any>> {
    override fun onResponse(call: Call<ApiResponse<Any>>, response: Response<ApiResponse<Any>>) {
        // Retrofit calls this for every HTTP reply, error statuses included.
        owner.handleResponse(callback, response, 40)
    }

    override fun onFailure(call: Call<ApiResponse<Any>>, t: Throwable) {
        // Retrofit calls this only when no reply arrived.
        callback.onFailure(FailureResult(40, ApiController.extractErrorMessage(owner, t)))
    }
}

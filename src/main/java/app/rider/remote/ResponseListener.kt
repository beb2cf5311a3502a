/*
 * Callback pair for reporting a request's success or failure result.
 */
package app.rider.remote

import app.network.result.FailureResult
import app.network.result.SuccessResult

interface ResponseListener {
    fun onSuccess(result: SuccessResult)
    fun onFailure(result: FailureResult)
}

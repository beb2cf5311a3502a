/*
 * Fetches the amount asynchronously and reports the outcome to the given ResponseListener.
 */
package addamount

import app.rider.remote.ResponseListener

interface AddAmountRepository {

    fun requestAmount(listener: ResponseListener)
}

/*
 * Starts the amount request; the outcome comes back through the given listener.
 */
package app.addamount

import app.rider.remote.ResponseListener

interface AmountRepository {
    fun requestAmount(responseListener: ResponseListener)
}

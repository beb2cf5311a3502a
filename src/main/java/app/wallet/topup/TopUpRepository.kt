/*
 * Fetches top-up methods and delivers the result to a response listener.
 */
package app.wallet.topup

import app.rider.remote.ResponseListener

interface TopUpRepository {
    fun fetchTopUps(callback: ResponseListener)
}

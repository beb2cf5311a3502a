/*
 * Declares onVerified, which hands an implementer a ResponseListener.
 */
package app.wallet.model

import app.rider.remote.ResponseListener

interface VerifyCallback {
    fun onVerified(result: ResponseListener)
}

/*
 * Contract for sending a chosen VerificationRequest and reporting the reply to a ResponseListener.
 */
package app.auth.model

import android.view.View
import app.rider.remote.ResponseListener

interface FavoriteSelectionListener {
    fun handleSelection(selectedTipOfTheDay: VerificationRequest, oldTipView: View, listener: ResponseListener)
}

/*
 * Sends an autocomplete query whose result reaches the given listener.
 */
package app.ui.pickup

import app.rider.remote.ResponseListener
import app.client.core.feature.label.model.TextPair

interface PickupRepository {
    fun requestAutoComplete(autoCompleteModel: TextPair, callback: ResponseListener)
}

/*
 * When the countdown ends, sends one autocomplete request for the pickup search query if searching
 * is enabled, posting the loading flag first. Both search flags are then cleared whether or not a
 * request went out, and ticks do nothing.
 */
package app.ui.pickup

import android.os.CountDownTimer
import android.util.Log
import com.draverel.rider.ui.pickup.PickupLocation.PickupLocationTimers

class FirstHitTimer(private val owner: PickupLocationTimers, millis: Long, interval: Long) : CountDownTimer(millis, interval) {
    override fun onFinish() {
        if (owner.pickupLocation.searchEnabled) {
            val model = owner.pickupLocation.viewModel
            val autoCompleteModel = owner.pickupLocation.searchQuery
            model?.let {
                model.loading.postValue(true)
                // The view model itself is passed as the listener, so the result lands in its
                // onSuccess or onFailure.
                model.repository.requestAutoComplete(
                    autoCompleteModel,
                    model
                )
            }
        }
        Log.v("firstHIT","this is first hit")
        owner.pickupLocation.canSearch = false
        owner.pickupLocation.searchEnabled = false
    }
    override fun onTick(millisUntilFinished: Long) {}
}

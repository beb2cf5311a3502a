/*
 * When the countdown ends, sends an autocomplete request for the current query, but only when the
 * search field has text and searching is enabled; it then disables searching, so each countdown
 * yields at most one request. Unlike the first-hit timer, an empty field leaves the flag
 * untouched.
 */
package app.ui.pickup

import android.os.CountDownTimer
import com.draverel.rider.ui.pickup.PickupLocation.PickupLocationTimers

class TextChangeTimer(private val owner: PickupLocationTimers, millis: Long, interval: Long) : CountDownTimer(millis, interval) {
    override fun onFinish() {
        val binding = owner.pickupLocation.binding
        binding?.let {
            if ((binding.searchInput?.length() ?: 0) > 0) {
                if (owner.pickupLocation.searchEnabled) {
                    val model = owner.pickupLocation.viewModel
                    val autoCompleteModel = owner.pickupLocation.searchQuery
                    model?.let {
                        model.loading.postValue(true)
                        model.repository.requestAutoComplete(autoCompleteModel, model)
                    }
                }
                owner.pickupLocation.searchEnabled = false
            }
        }
    }

    override fun onTick(millisUntilFinished: Long) {}
}

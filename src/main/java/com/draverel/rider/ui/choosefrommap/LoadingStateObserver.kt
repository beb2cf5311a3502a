/*
 * Shows or hides a loading state on the place-search-from-map screen. When loading, it starts a
 * shimmer, hides the left image and both inputs, and disables the apply button. When loading
 * stops, it reverses each step. Codes 0 and 1 act the same, and any other code throws.
 */
package com.draverel.rider.ui.choosefrommap

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.draverel.rider.R
import com.draverel.rider.app.BravoRiderApplication

class LoadingStateObserver(val value: Int, val activity: Any) : Observer<Boolean?> {
    override fun onChanged(isLoading: Boolean?) {
        when (this.value) {
            // When binding is null, apply is skipped and nothing changes. Each view is also
            // optional, so missing views are skipped one by one.
            0, 1 -> (this.activity as PlaceSearchFromMapsActivity).binding?.apply {
                // Expects a non-null value, because the non-null assertion throws on null.
                if (isLoading!!) {
                    shimmerLayout?.startShimmer()
                    leftImage?.visibility = View.GONE
                    searchAddressInput?.visibility = View.GONE
                    searchLocationInput?.visibility = View.GONE
                    shimmerLayout?.visibility = View.VISIBLE
                    applyButton?.isEnabled = false
                    // The disabled look is set together with isEnabled = false. The branch below
                    // restores both, so the button's look and state stay in step.
                    applyButton?.background = ContextCompat.getDrawable(BravoRiderApplication.appContext!!, R.drawable.round_gradient_disable_button)
                } else {
                    shimmerLayout?.stopShimmer()
                    leftImage?.visibility = View.VISIBLE
                    searchAddressInput?.visibility = View.VISIBLE
                    searchLocationInput?.visibility = View.VISIBLE
                    shimmerLayout?.visibility = View.GONE
                    applyButton?.isEnabled = true
                    applyButton?.background = ContextCompat.getDrawable(BravoRiderApplication.appContext!!, R.drawable.round_gradient_button)
                }
            }
            else -> throw NullPointerException()
        }
    }
}

/*
 * Switches a VehicleSelectionFragment between a shimmer placeholder and its vehicle list. True
 * hides the list and starts the shimmer. False stops and hides the shimmer, shows the list, and
 * shows the no-data layout only when vehicleClasses is empty.
 */
package app.ride.category

import android.view.View
import androidx.lifecycle.Observer
import com.draverel.rider.R
import com.facebook.shimmer.ShimmerFrameLayout

class LoadingObserver<T>(private val fragment: VehicleSelectionFragment) : Observer<T> {
    override fun onChanged(loadingData: T) {
        // The value is cast to Boolean, so it must be a Boolean at runtime.
        if (loadingData as Boolean) {
            fragment.binding?.vehicleList?.visibility = View.GONE
            // requireView throws when the fragment has no view, so the observer must not fire
            // outside the view's lifetime.
            fragment.requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)
                .startShimmer()
            fragment.requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).visibility =
                View.VISIBLE
        } else {
            fragment.requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)
                .stopShimmer()
            fragment.requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).visibility =
                View.GONE
            fragment.binding?.vehicleList?.visibility = View.VISIBLE
            // This reads vehicleClasses as the fragment holds it when loading ends.
            if (fragment.vehicleClasses.isNotEmpty()) {
                fragment.binding?.noDataLayout?.visibility = View.GONE
            } else {
                fragment.binding?.noDataLayout?.visibility = View.VISIBLE
            }
        }
    }
}

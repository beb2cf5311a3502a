/*
 * Applies a Boolean LiveData value to the fragment's binding, with type choosing its meaning: 0
 * treats true as loading, and 1 treats true as an empty result.
 */
package app.deposit.list

import android.view.View
import androidx.lifecycle.Observer

class DepositLoadingObserver(private val type: Int, private val fragment: DepositListFragment) :
    Observer<Boolean> {

    override fun onChanged(isLoading: Boolean) {
        
        // The binding is read on every change and accessed with safe calls, so once it is null
        // nothing is touched.
        val binding = fragment.binding
        when (type) {
            0 -> {
                if (isLoading) {
                    binding?.shimmerLayout?.startShimmer()
                    binding?.shimmerLayout?.setVisibility(View.VISIBLE)
                } else {
                    binding?.shimmerLayout?.stopShimmer()
                    binding?.shimmerLayout?.setVisibility(View.GONE)
                }
            }
            1 -> {
                // An empty result hides both the shimmer and the list, leaving only the
                // placeholder image.
                if (isLoading) {
                     binding?.placeholderImage?.visibility = View.VISIBLE
                     binding?.shimmerLayout?.visibility = View.GONE
                     binding?.listView?.visibility = View.GONE
                } else {
                     binding?.placeholderImage?.visibility = View.GONE
                     binding?.shimmerLayout?.visibility = View.GONE
                     binding?.listView?.visibility = View.VISIBLE
                }
            }
            else -> throw NullPointerException()
        }
    }
}

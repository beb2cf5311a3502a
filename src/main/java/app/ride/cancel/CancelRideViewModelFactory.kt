/*
 * Returns a CancelRideViewModel built on the given repository for any requested class, using an
 * unchecked cast.
 */
package app.ride.cancel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CancelRideViewModelFactory(private val repository: RequestCallback) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CancelRideViewModel(repository) as T
    }
}

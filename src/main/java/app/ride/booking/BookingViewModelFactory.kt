/*
 * Builds a BookingViewModel holding the given RideActionSender, returned as whatever type
 * modelClass asks for.
 */
package app.ride.booking

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class BookingViewModelFactory(private val repository: RideActionSender) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return BookingViewModel(repository) as T
    }
}

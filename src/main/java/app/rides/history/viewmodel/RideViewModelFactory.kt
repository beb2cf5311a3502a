package app.rides.history.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Returns RideHistoryViewModel for any requested class. The unchecked cast expects callers to
 * request RideHistoryViewModel.
 */
class RideViewModelFactory(private val repository: RideRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return RideHistoryViewModel(repository) as T
    }

}

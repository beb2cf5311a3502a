package app.ride.category

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds a VehicleViewModel holding the given RequestSender, returned as whatever type modelClass
 * asks for.
 */
class VehicleViewModelFactory(private val repository: RequestSender) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return VehicleViewModel(repository) as T
    }
}

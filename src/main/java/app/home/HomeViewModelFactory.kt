/*
 * Ignores modelClass and always builds a RideStatusViewModel around the given repository, cast to
 * the requested type.
 */
package app.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class HomeViewModelFactory(private val repository: AuthRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return RideStatusViewModel(repository) as T
    }
}

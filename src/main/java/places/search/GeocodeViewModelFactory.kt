/*
 * Builds a GeocodeViewModel with the given repository for any requested class, through an
 * unchecked cast.
 */
package places.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class GeocodeViewModelFactory(val repository: GeocodeRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return GeocodeViewModel(repository) as T
    }
}

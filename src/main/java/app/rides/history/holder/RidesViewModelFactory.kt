/*
 * Builds a RidesViewModel with the given repository for any requested class, using an unchecked
 * cast.
 */
package app.rides.history.holder

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class RidesViewModelFactory(private val repository: RidesRepository) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T = RidesViewModel(repository) as T

}

/*
 * Lets the view model provider build a PickupViewModel with an injected repository, returning it
 * for any requested class.
 */
package app.ui.pickup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class PickupViewModelFactory(private val repository: PickupRepository) :
    ViewModelProvider.Factory {

    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        PickupViewModel(repository) as T

}

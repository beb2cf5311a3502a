/*
 * Builds a CancelViewModel with the given repository for any requested class, through an unchecked
 * cast.
 */
package app.location.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CancelViewModelFactory(val repository: CancelRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CancelViewModel(repository) as T
    }
}

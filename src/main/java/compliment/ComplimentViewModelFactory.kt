/*
 * Creates a ComplimentViewModel from the given repository for whatever class is requested, with an
 * unchecked cast to T.
 */
package compliment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ComplimentViewModelFactory(private val repository: ComplimentRepository) : ViewModelProvider.Factory{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ComplimentViewModel(repository) as T
    }
}

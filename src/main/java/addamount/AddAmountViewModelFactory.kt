/*
 * Builds an AddAmountViewModel around the given repository whatever class is requested, so it
 * should only be asked for that type.
 */
package addamount

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class AddAmountViewModelFactory(val repository: AddAmountRepository) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AddAmountViewModel(repository) as T
    }
}

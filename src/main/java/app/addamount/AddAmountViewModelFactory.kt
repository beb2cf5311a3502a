/*
 * Builds an AddAmountViewModel with the given repository for any requested class.
 */
package app.addamount

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class AddAmountViewModelFactory (private val repository: AmountRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored, so the unchecked cast holds only when AddAmountViewModel is
        // requested.
        return AddAmountViewModel( repository) as T
    }
}

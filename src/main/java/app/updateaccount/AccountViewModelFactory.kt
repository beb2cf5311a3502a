/*
 * Returns an AccountViewModel over the given repository for any requested class, so the unchecked
 * cast holds only when callers ask for AccountViewModel.
 */
package app.updateaccount

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class AccountViewModelFactory(private val repository: AccountRepository) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AccountViewModel(repository = repository) as T
    }
}

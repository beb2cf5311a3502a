/*
 * Builds a BlockViewModel with the given repository, whatever model class is requested, via an
 * unchecked cast.
 */
package account.block

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class BlockViewModelFactory(val repository: BlockRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return BlockViewModel(repository) as T
    }
}

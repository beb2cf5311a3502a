/*
 * Builds a DepositViewModel from the given repository for any requested class, so it suits only
 * DepositViewModel.
 */
package app.deposit.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class DepositViewModelFactory(private val repository: DepositRepository) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return DepositViewModel(this.repository) as T
    }
}

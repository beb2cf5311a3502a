/*
 * Ignores modelClass: each create call builds a new WalletViewModel over the same repository.
 */
package app.wallet.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class WalletViewModelFactory(private val repository: VerifyCallback) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return WalletViewModel(repository) as T
    }
}

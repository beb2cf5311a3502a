/*
 * Builds a TopUpViewModel around the given repository, whatever class is requested.
 */
package app.wallet.topup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class TopUpViewModelFactory(private val repository: TopUpRepository) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return TopUpViewModel(repository) as T
    }
}

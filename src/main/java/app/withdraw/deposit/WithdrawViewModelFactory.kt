/*
 * modelClass is not consulted; each call builds a new WithdrawViewModel over the given
 * RequestSender.
 */
package app.withdraw.deposit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

 class WithdrawViewModelFactory(private val repository: RequestSender) : ViewModelProvider.Factory {
     override fun <T : ViewModel> create(modelClass: Class<T>): T {
             return WithdrawViewModel( repository ) as T
         }
     }

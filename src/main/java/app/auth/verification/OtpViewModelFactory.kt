/*
 * Creates an AuthView over the given AuthRequests for any requested class; the unchecked cast
 * assumes AuthView was asked for.
 */
package app.auth.verification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class OtpViewModelFactory(private val repository: AuthRequests) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AuthView(repository) as T
    }
}

/*
 * Lets ViewModelProvider build a FavoriteViewModel around the given listener, returning it for any
 * requested modelClass through an unchecked cast.
 */
package app.auth.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class FavoriteViewModelFactory(private val repository: FavoriteSelectionListener) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return FavoriteViewModel(repository) as T
    }
}

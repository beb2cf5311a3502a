package app.bridge

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * View Model Provider Factory class that retains the repository in the view model
 * @property repository Repository object to be provided to the View Model
 * @property create Function to build a view model instance
 */
class UserVerificationViewModelFactory(private val repository: JsonHandler) : ViewModelProvider.Factory {
    /**
     * Ignores modelClass and always builds UserVerificationViewModel, so asking for any other type
     * fails with a ClassCastException at the caller.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ResultViewModel(repository) as T
    }
}

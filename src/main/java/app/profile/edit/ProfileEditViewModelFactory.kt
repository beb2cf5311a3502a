/*
 * Creates ProfileEditViewModel around the given ProfileUpdater; create returns that type whatever
 * modelClass is requested.
 */
package app.profile.edit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Factory that creates [ProfileEditViewModel] with its repository.
 */
class ProfileEditViewModelFactory(
    val repository: ProfileUpdater) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return ProfileEditViewModel(repository) as T
    }
}

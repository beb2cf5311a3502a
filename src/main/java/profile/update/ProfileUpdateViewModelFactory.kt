/*
 * Builds a SearchViewModel with the given repository, whatever ViewModel class is requested.
 */
package profile.update

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ProfileUpdateViewModelFactory(val repository: ProfileRepository) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SearchViewModel(repository) as T
    }
}

package app.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Splash View Model Provider Factory class
 * @property create Function to build a view model instance
 */
class SplashViewModelFactory : ViewModelProvider.Factory {
    /**
     * Ignores modelClass and always builds SplashViewModel, so any other type fails with a
     * ClassCastException at the caller.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SplashViewModel() as T
    }
}

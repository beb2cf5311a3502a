package app.home.sheet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Always builds a HomeViewModel, whatever class is requested; asking for another type fails at
 * the cast.
 */
class HomeSheetViewModelFactory(private val geocoder: Geocoder) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Every call returns a new HomeViewModel that shares the factory's one geocoder.
        return HomeViewModel(geocoder) as T
    }
}

package app.profile.edit.pickup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.auth.request.LoginRequest

/**
 * The view model that PickupLocationBinding (layout promo_bottomsheet_dialogue) binds: the text of
 * its field two ways, and the request its submit button posts.
 */
class PickupViewModel : ViewModel() {
    /**
     * JvmField exposes plain fields, which the generated binding reads directly without getters.
     */
    @JvmField
    val address = MutableLiveData<String>()

    @JvmField
    val loginRequest = MutableLiveData<LoginRequest>()
}

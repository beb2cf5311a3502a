/*
 * Handles two kinds of String events for a ProfileSheet, selected by mode: mode 0 validates the
 * sheet's name fields and submits an account update through its view model, and mode 1 shows the
 * string in a snackbar. Any other mode does nothing. The owner is cast to ProfileSheet and the
 * value to String, so other types throw ClassCastException.
 */
package profile.update

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.draverel.rider.R
import app.profile.model.UserProfile
import app.profile.model.UserRealm
import app.util.AppUtils
import app.util.SnackbarUtils

class ProfileUpdateObserver<T : Any> (val mode : Int, val owner : Any) : Observer<T> {
    override fun onChanged(t: T) {
        when (mode) {
            0 -> {
                t as String
                val userProfileData = UserRealm.getOrCreate().user
                // The request is built before validation from the typed names, the stored birth
                // date and gender, and the submitted string t.
                val model = UserProfile(
                        (owner as ProfileSheet).binding?.firstNameInput?.text.toString(),
                        owner.binding?.lastNameInput?.text.toString(),
                        userProfileData.dateOfBirth,
                        userProfileData.gender,
                        t
                )
                owner.binding?.firstNameInput?.text.toString()
                // First name is checked before last name, so only the first field that is blank
                // after trimming gets the error and focus; if both are empty, only the first name
                // is marked.
                if (TextUtils.isEmpty(owner.binding?.firstNameInput?.text.toString().trim())) {
                    owner.binding?.firstNameInput?.error = owner.resources.getString(R.string.error_first_name)
                    owner.binding?.firstNameInput?.requestFocus()
                }
                else if (TextUtils.isEmpty(owner.binding?.lastNameInput?.text.toString().trim())) {
                    owner.binding?.lastNameInput?.error = owner.resources.getString(R.string.error_last_name)
                    owner.binding?.lastNameInput?.requestFocus()
                }
                else {
                    owner.binding?.root?.let { AppUtils.hideKeyboard(owner.requireContext(), it) }
                 // Reached only when both trimmed names are non-empty; the untrimmed text is what
                 // gets sent.
                 owner.viewModel?.updateAccount(model)
                }
            }
            1 -> {
                t as String
                SnackbarUtils.showSnackbarWithAction(
                    (owner as ProfileSheet).activity, owner.binding?.firstNameInput,
                    t, owner.resources.getString(R.string.close), false
                )
            }
            else -> { }
        }
    }

}

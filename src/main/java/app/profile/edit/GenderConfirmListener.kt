/*
 * Confirms the gender dialog: it reads the male radio button, stores the gender, closes the dialog
 * if it is open, and submits the update.
 */
package app.profile.edit

import android.view.View
import android.widget.RadioButton

class GenderConfirmListener(val fragment: ProfileFragment, val maleButton: RadioButton) :
        View.OnClickListener {
    override fun onClick(v: View?) {
        // Any state other than male checked, including neither checked, saves "female".
        if (maleButton.isChecked) {
            fragment.userProfileData.setGender("male")
        } else {
            fragment.userProfileData.setGender("female")
        }
        if (fragment.genderDialog.isShowing) {
            fragment.genderDialog.dismiss()
        }
        // let's submit our changes
        fragment.viewModel?.run {
            val accountUpdateRequest = fragment.createUpdateRequest(fragment.userProfileData)
            // ProfileEditViewModel, passed as the listener, resets this flag on success or
            // failure.
            loadingState.postValue(true)
            repository.submitUpdate(accountUpdateRequest, this)
        }
    }
}

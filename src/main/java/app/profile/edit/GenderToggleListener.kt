/*
 * Dismisses the gender dialog after setting both radio buttons from the stored gender, without
 * changing profile data or sending a request.
 */
package app.profile.edit

import android.view.View
import android.widget.RadioButton

class GenderToggleListener(val fragment: ProfileFragment, val maleButton: RadioButton,
                           val femaleButton: RadioButton) : View.OnClickListener {
    override fun onClick(v: View?) {
        // reset radio button state
        if (fragment.userProfileData.getGender() == "male") {
            maleButton.setChecked(false)
            femaleButton.setChecked(true)
        } else {
            femaleButton.setChecked(false)
            maleButton.setChecked(true)
        }
        fragment.genderDialog.dismiss()
    }

}

/*
 * Applies the choice from the gender dialog. It updates the displayed gender text from the male
 * radio button's state and then closes the dialog.
 */
package app.updateaccount

import android.view.View
import android.widget.RadioButton
import com.draverel.rider.R
import com.draverel.rider.ui.update_account.UpdateAccountActivity

class GenderSelectListener(private val activity: UpdateAccountActivity, private val maleRadio: RadioButton) : View.OnClickListener
{
    override fun onClick(view: View) {
        // Every state other than male checked counts as female, so an unselected dialog also
        // applies female.
        if (maleRadio.isChecked)
        {
            activity.accountViewModel?.genderLiveData?.value = activity.getString(R.string.male)
            activity.binding.genderTextview.text = activity.getString(R.string.male)
        }
        else
        {
            activity.userProfileData.gender = activity.getString(R.string.female)
            activity.binding.genderTextview.text = activity.getString(R.string.female)
        }
        activity.genderDialog.dismiss()
    }
}

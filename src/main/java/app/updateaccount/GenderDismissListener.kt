/*
 * Closes the activity's gender dialog on click, leaving the gender shown unchanged.
 */
package app.updateaccount

import android.view.View
import com.draverel.rider.ui.update_account.UpdateAccountActivity

class GenderDismissListener(private val activity: UpdateAccountActivity) : View.OnClickListener
{
    override fun onClick(view: View) {
        activity.genderDialog.dismiss()
    }
}

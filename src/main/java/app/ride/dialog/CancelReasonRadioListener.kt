/*
 * Maps the checked radio button of a cancel-reason group to a localized reason string and stores
 * it on the CancelReasonDialog.
 */
package app.ride.dialog

import android.widget.RadioGroup
import com.draverel.rider.R
import com.draverel.rider.app.BravoRiderApplication

class CancelReasonRadioListener(private val reasonDialog: CancelReasonDialog) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Unknown ids get the same text as radioButton8. A null application context makes reason
        // null.
        val reason : String? = when(checkedId) {
            R.id.radioButton3 -> BravoRiderApplication.appContext?.getString(R.string.dont_need_ride)
            R.id.radioButton4 -> BravoRiderApplication.appContext?.getString(R.string.want_to_change_booking_details)
            R.id.radioButton5 -> BravoRiderApplication.appContext?.getString(R.string.car_not_suitable)
            R.id.radioButton6 -> BravoRiderApplication.appContext?.getString(R.string.boss_asked_to_cancel)
            R.id.radioButton7 -> BravoRiderApplication.appContext?.getString(R.string.boss_couldnot_find_location)
            R.id.radioButton8 -> BravoRiderApplication.appContext?.getString(R.string.other)
            else -> BravoRiderApplication.appContext?.getString(R.string.other)
        }

        // This is overwritten on every change, so only the latest choice is kept.
        reasonDialog.reason = reason
    }
}

/*
 * Turns a checked radio button in the trip reason dialog into a localized reason string and stores
 * it in the shared ReasonDialogState. Choosing the "other" button also shows, clears and focuses
 * the free-text field, and any other choice hides and clears it. Register it on the dialog's
 * RadioGroup after the state's otherReasonInput has been set, or the visibility changes do
 * nothing.
 */
package app.ride.dialog

import android.view.View
import android.widget.RadioGroup
import com.draverel.rider.R
import com.draverel.rider.app.BravoRiderApplication

class ReasonCheckListener(val state: ReasonDialogState) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Unlisted ids fall to the no-comment string, including -1, which RadioGroup passes when
        // its check is cleared. Every branch yields null while appContext is null, so the stored
        // reason is then null.
        val reason = when (checkedId) {
            R.id.radioButton10 -> BravoRiderApplication.appContext?.getString(R.string.end_trip_without_customer)
            R.id.radioButton11 -> BravoRiderApplication.appContext?.getString(R.string.not_entered_the_collected_amount)
            R.id.radioButton12 -> BravoRiderApplication.appContext?.getString(R.string.ask_me_to_end_the_trip)
            R.id.radioButton13 -> BravoRiderApplication.appContext?.getString(R.string.not_satisfied_with_company_policies)
            R.id.radioButton14 -> BravoRiderApplication.appContext?.getString(R.string.boss_kept_me_waiting)
            R.id.radioButton15 -> BravoRiderApplication.appContext?.getString(R.string.wrong_car_category_boss_number_plate_vehicle)
            R.id.radioButton16 -> BravoRiderApplication.appContext?.getString(R.string.other)
            R.id.radioButton3 -> BravoRiderApplication.appContext?.getString(R.string.behaviuor_was_rude)
            R.id.radioButton4 -> BravoRiderApplication.appContext?.getString(R.string.abusive_behaviour)
            R.id.radioButton5 -> BravoRiderApplication.appContext?.getString(R.string.harrasment_issue)
            R.id.radioButton6 -> BravoRiderApplication.appContext?.getString(R.string.rash_and_fast_driving)
            R.id.radioButton7 -> BravoRiderApplication.appContext?.getString(R.string.damaged_and_accidental_car)
            R.id.radioButton8 -> BravoRiderApplication.appContext?.getString(R.string.not_following_the_map)
            R.id.radioButton9 -> BravoRiderApplication.appContext?.getString(R.string.ac_not_working)
            else -> BravoRiderApplication.appContext?.getString(R.string.i_dont_want_to_give_any_comment)
        }
        // For radioButton16 the stored reason is the generic "other" string, not the text typed
        // into otherReasonInput.
        state.reason = reason
        when (checkedId) {
            R.id.radioButton16 -> {
                state.otherReasonInput?.visibility = View.VISIBLE;
                // Clearing the text on every change keeps input typed for an earlier "other"
                // choice from surviving a switch away and back.
                state.otherReasonInput?.setText("");
                state.otherReasonInput?.requestFocus();
            }
            else -> {
                state.otherReasonInput?.setVisibility(View.GONE);
                state.otherReasonInput?.setText("");
            }
        }

    }
}

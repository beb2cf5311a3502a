/*
 * Reacts to a change of feedback reason on a TripFeedbackDialog. It maps the checked radio id to a
 * localized reason, stores the reason, and restyles the submit button. It then shows only the
 * input layout for that reason and hides the other four. It also copies the matching input's
 * current text into feedback, so submitting without editing still carries that text.
 */
package app.ride.dialog

import android.view.View
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import com.draverel.rider.R
import com.draverel.rider.app.BravoRiderApplication

class ReasonChangeListener(private val owner: TripFeedbackDialog) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Unknown ids map to the same text as R.id.other, so they also open the other layout. A
        // null application context gives a null reason, which leaves feedback and all layouts
        // unchanged.
        val reason = when (checkedId) {
            R.id.wrong_kilometers -> BravoRiderApplication.appContext?.getString(R.string.wrong_kilometers_or_wrong_time_in_trip)
            R.id.trip_cancellation -> BravoRiderApplication.appContext?.getString(R.string.trip_cancellation_fee_issue)
            R.id.rude_behaviour -> BravoRiderApplication.appContext?.getString(R.string.rude_bad_boss_behavior)
            R.id.lost_item -> BravoRiderApplication.appContext?.getString(R.string.lost_any_item_during_the_ride)
            R.id.other -> BravoRiderApplication.appContext?.getString(R.string.other)
            else -> BravoRiderApplication.appContext?.getString(R.string.other)
        }

        owner.reason = reason

        // The background is replaced every time a reason is checked, including when the same
        // reason is checked again.
        owner.submitButton?.background =
            BravoRiderApplication.appContext?.let { ContextCompat.getDrawable(it, R.drawable.round_gradient_button) }

        // These comparisons use the same strings as the when above, so the two must stay in step.
        // Exactly one layout ends VISIBLE and the other four end GONE; for example, checking
        // R.id.lost_item fills feedback from lostItemInput and shows only lostItemLayout.
        if (reason != null && reason == BravoRiderApplication.appContext?.getString(R.string.wrong_kilometers_or_wrong_time_in_trip)) {
            // feedback holds the input text as it was at selection time; FeedbackSubmitListener
            // reads the field again on submit.
            owner.feedback = owner.kilometersInput?.text.toString()
            owner.kilometersLayout?.visibility = View.VISIBLE
            owner.feeLayout?.visibility = View.GONE
            owner.rudeBehaviourLayout?.visibility = View.GONE
            owner.lostItemLayout?.visibility = View.GONE
            owner.otherLayout?.visibility = View.GONE
        } else if (reason != null && reason == BravoRiderApplication.appContext?.getString(R.string.trip_cancellation_fee_issue)) {
            owner.feedback = owner.feeInput?.text.toString()
            owner.feeLayout?.visibility = View.VISIBLE
            owner.kilometersLayout?.visibility = View.GONE
            owner.rudeBehaviourLayout?.visibility = View.GONE
            owner.lostItemLayout?.visibility = View.GONE
            owner.otherLayout?.visibility = View.GONE
        } else if (reason != null && reason == BravoRiderApplication.appContext?.getString(R.string.rude_bad_boss_behavior)) {
            owner.feedback = owner.rudeBehaviourInput?.text.toString()
            owner.rudeBehaviourLayout?.visibility = View.VISIBLE
            owner.kilometersLayout?.visibility = View.GONE
            owner.feeLayout?.visibility = View.GONE
            owner.lostItemLayout?.visibility = View.GONE
            owner.otherLayout?.visibility = View.GONE
        } else if (reason != null && reason == BravoRiderApplication.appContext?.getString(R.string.lost_any_item_during_the_ride)) {
            owner.feedback = owner.lostItemInput?.text.toString()
            owner.lostItemLayout?.visibility = View.VISIBLE
            owner.kilometersLayout?.visibility = View.GONE
            owner.feeLayout?.visibility = View.GONE
            owner.rudeBehaviourLayout?.visibility = View.GONE
            owner.otherLayout?.visibility = View.GONE
        } else if (reason != null && reason == BravoRiderApplication.appContext?.getString(R.string.other)) {
            owner.feedback = owner.otherInput?.text.toString()
            owner.otherLayout?.visibility = View.VISIBLE
            owner.kilometersLayout?.visibility = View.GONE
            owner.feeLayout?.visibility = View.GONE
            owner.rudeBehaviourLayout?.visibility = View.GONE
            owner.lostItemLayout?.visibility = View.GONE
        }
    }
}

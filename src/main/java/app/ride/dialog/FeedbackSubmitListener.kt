/*
 * On submit, reads the text field that matches the chosen reason into feedback, then passes reason
 * and feedback to feedbackListener.
 */
package app.ride.dialog

import android.view.View
import com.draverel.rider.R
import com.draverel.rider.app.BravoRiderApplication

class FeedbackSubmitListener(private val owner: TripFeedbackDialog) : View.OnClickListener {

    override fun onClick(v: View?) {

        // Reason is compared with the same localized strings ReasonChangeListener assigns. When
        // nothing matches, feedback keeps the value set when the reason was picked.
        when {
            owner.reason != null && owner.reason == BravoRiderApplication.appContext?.getString(R.string.wrong_kilometers_or_wrong_time_in_trip) ->
                owner.feedback = owner.kilometersInput?.text.toString()

            owner.reason != null && owner.reason == BravoRiderApplication.appContext?.getString(R.string.trip_cancellation_fee_issue) ->
                owner.feedback = owner.feeInput?.text.toString()

            owner.reason != null && owner.reason == BravoRiderApplication.appContext?.getString(R.string.rude_bad_boss_behavior) ->
                owner.feedback = owner.rudeBehaviourInput?.text.toString()

            owner.reason != null && owner.reason == BravoRiderApplication.appContext?.getString(R.string.lost_any_item_during_the_ride) ->
                owner.feedback = owner.lostItemInput?.text.toString()

            owner.reason != null && owner.reason == BravoRiderApplication.appContext?.getString(R.string.other) ->
                owner.feedback = owner.otherInput?.text.toString()
            }

        // This call happens even when reason is null, so the listener can receive null for both
        // values.
        owner.feedbackListener?.onPairResult(owner.reason, owner.feedback)
    }
}

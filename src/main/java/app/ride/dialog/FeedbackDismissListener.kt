/*
 * Relays dismissal of the trip feedback dialog to its feedbackListener, if one is set.
 */
package app.ride.dialog

import android.content.DialogInterface

class FeedbackDismissListener(private val owner: TripFeedbackDialog) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        owner.feedbackListener?.onDismiss()
    }
}

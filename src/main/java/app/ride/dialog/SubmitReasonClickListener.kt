package app.ride.dialog

import android.view.View

/**
 * The buttons of the cancel-reason dialog: index 1 submits the chosen reason (null when none is
 * chosen, which the listener answers with its message), index 0 closes the dialog.
 */
class SubmitReasonClickListener(private val index: Int, private val owner: CancelReasonDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Any other index does nothing.
        when (index) {
            // With no dialog held, nothing is closed.
            0 -> owner.dialog?.dismiss()
            1 -> owner.dismissListener?.onTextResult(owner.reason)
        }
    }
}

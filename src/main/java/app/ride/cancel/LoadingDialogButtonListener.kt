package app.ride.cancel

import android.view.View
import app.ride.dialog.LoadingDialog

/**
 * The two buttons of the cancel confirmation: index 0 ("no") closes the dialog, index 1 ("yes")
 * hands on to the dialog's listener, which goes on to the cancel reasons.
 */
class LoadingDialogButtonListener(private val index: Int, private val owner: LoadingDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Indexes other than 0 and 1 do nothing.
        when (index) {
            0 -> owner.dismiss()
            // With no message view, the listener gets an empty string, never null.
            1 -> owner.dismissListener?.onTextResult(owner.messageView?.text?.toString() ?: "")
        }
    }
}

package unnamed

import android.view.View
import app.ride.dialog.CancelRideDialog

/**
 * The two buttons of the cancel-while-searching dialog: index 0 ("no") closes it, index 1 ("yes")
 * hands the cancel to the dialog's listener.
 */
class CancelClickListener(private val index: Int, private val owner: CancelRideDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Any other index does nothing.
        when (index) {
            0 -> owner.dismiss()
            // Without a dismissListener, nothing happens and the dialog stays open.
            1 -> owner.dismissListener?.onTextResult("")
        }
    }
}

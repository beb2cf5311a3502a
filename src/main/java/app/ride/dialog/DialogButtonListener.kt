/*
 * Forwards clicks to the owning TripDialogBuilder's callback onConfirm, if a callback is set.
 */
package app.ride.dialog

import android.view.View

class DialogButtonListener(private val owner: TripDialogBuilder) : View.OnClickListener {

    override fun onClick(v: View?) {
        owner.callback?.onConfirm()
    }
}

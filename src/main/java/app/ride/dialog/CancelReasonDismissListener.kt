/*
 * Relays a dialog's dismissal to the owning CancelReasonDialog's dismissListener, if one is set.
 */
package app.ride.dialog

import android.content.DialogInterface

class CancelReasonDismissListener(private val owner: CancelReasonDialog) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        owner.dismissListener?.onDismiss()
    }
}

/*
 * Forwards dialog dismissal to the state's TextResultListener, and does nothing when no callback
 * is set.
 */
package app.ride.dialog

import android.content.DialogInterface

class ReasonDismissListener(val state: ReasonDialogState) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialogInterface: DialogInterface?) {
        val callback = state.callback
        callback?.onDismiss()
    }
}

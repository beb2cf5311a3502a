/*
 * Relays the loading dialog's dismissal to its dismissListener, if one is set.
 */
package app.ride.dialog

import android.content.DialogInterface

class LoadingDismissListener(private val owner: LoadingDialog) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        owner.dismissListener?.onDismiss()
    }
}

/*
 * Holds the mutable state of one reason dialog, shared between its builder code and listeners:
 * ReasonCheckListener writes reason and toggles otherReasonInput, and ReasonDismissListener reads
 * callback.
 */
package app.ride.dialog

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RadioGroup
import app.listeners.TextResultListener
import androidx.appcompat.app.AlertDialog

class ReasonDialogState(var activity: Activity?) {
    @JvmField
    var builder: AlertDialog.Builder? = null
    var dialog: AlertDialog? = null
    @JvmField
    var view: View? = null
    var cancelButton: Button? = null
    var gravity = 0
    @JvmField
    var callback: TextResultListener? = null
    var reasonGroup: RadioGroup? = null
    @JvmField
    var reason: String? = null

    @JvmField
    var otherReasonInput: EditText? = null
}

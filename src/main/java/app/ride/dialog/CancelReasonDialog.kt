/*
 * Stores the state of a cancel-reason dialog. CancelReasonRadioListener writes the chosen text
 * into reason, and CancelReasonDismissListener relays dismissal to dismissListener.
 */
package app.ride.dialog

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import app.listeners.TextResultListener

class CancelReasonDialog(var activity: Activity) {

    var view: View? = null
    var builder: AlertDialog.Builder? = null
    var dialog: AlertDialog? = null
    var gravity: Int = 0
    var dismissListener: TextResultListener? = null

    var reasonGroup: RadioGroup? = null
    var submitButton: Button? = null

    /**
     * Holds localized text rather than a radio id, and stays null until a button is checked.
     */
    var reason: String? = null
}

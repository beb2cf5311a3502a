/*
 * Holds a trip feedback dialog: a reason radio group, one input layout and text field per reason,
 * and the chosen reason and feedback text. ReasonChangeListener sets reason and toggles the
 * layouts. FeedbackSubmitListener reads the matching field and reports both values.
 * FeedbackDismissListener, installed by show, reports dismissal, and all of them go through
 * feedbackListener. Each call to show builds a new builder and dialog.
 */
package app.ride.dialog

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import app.listeners.TwoTextResultListener
import com.draverel.rider.R
import com.draverel.rider.app.BravoRiderApplication

class TripFeedbackDialog(var activity: Activity) {

    var contentView: View? = null
    var builder: AlertDialog.Builder? = null
    var dialog: AlertDialog? = null
    var gravity: Int = 0
    var feedbackListener: TwoTextResultListener? = null

    var reasonGroup: RadioGroup? = null
    var submitButton: Button? = null

    var kilometersLayout: LinearLayout? = null
    var feeLayout: LinearLayout? = null
    var rudeBehaviourLayout: LinearLayout? = null
    var lostItemLayout: LinearLayout? = null
    var otherLayout: LinearLayout? = null

    var kilometersInput: EditText? = null
    var feeInput: EditText? = null
    var rudeBehaviourInput: EditText? = null
    var lostItemInput: EditText? = null
    var otherInput: EditText? = null

    /**
     * Holds localized reason text, not a radio id, and stays null until a reason is checked.
     */
    var reason: String? = null
    /**
     * Set when a reason is picked, and set again on submit if the reason matches one of the five
     * strings.
     */
    var feedback: String? = null

    fun dismiss() {
        // Calls dismiss even when the dialog is not showing, and skips only when the current
        // activity is known to be finishing.
        if (BravoRiderApplication.instance?.currentActivity?.isFinishing == true) return
        dialog?.dismiss()
    }

    /**
     * Builds the dialog from contentView, placed by gravity, and shows it unless the current
     * activity is finishing. Closing it reaches feedbackListener.onDismiss.
     */
    fun show(): AlertDialog? {
        builder = AlertDialog.Builder(activity)
        // Unlike ActionDialog, this dialog is not made non-cancelable, so cancelling it also
        // reaches the dismiss listener.
        builder?.setView(contentView)
        dialog = builder?.create()
        val window = dialog?.window?.attributes
        window?.windowAnimations = R.style.CustomAnimations
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (gravity != 0) {
            window?.gravity = gravity
            // A placed dialog also loses the dim behind it, while the other window flags are kept.
            window?.let { it.flags = it.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND.inv() }
            dialog?.window?.attributes = window
        }
        dialog?.setOnDismissListener(FeedbackDismissListener(this))
        // The dialog is also shown when the application instance or current activity is null; only
        // an activity known to be finishing prevents it.
        if (BravoRiderApplication.instance?.currentActivity?.isFinishing != true) dialog?.show()
        return dialog
    }
}

/*
 * Wraps an AlertDialog that asks whether to cancel a ride. create inflates the layout and attaches
 * a CancelClickListener to each button, passing 0 for the no button and 1 for the yes button.
 * setGravity and setOnDismissListener return this so configuration calls can be chained before
 * show. show builds the dialog and routes every dismissal to dismissListener. dismiss and hide act
 * only on a dialog that is showing, and they do nothing while the application's current activity
 * is finishing.
 */
package app.ride.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.listeners.TextResultListener
import com.draverel.rider.R
import com.draverel.rider.app.BravoRiderApplication
import unnamed.CancelClickListener

class CancelRideDialog(var activity: Activity) {

    var view: View? = null
    var builder: AlertDialog.Builder? = null
    var dialog: AlertDialog? = null
    var gravity: Int = 0
    var dismissListener: TextResultListener? = null

    var yesButton: Button? = null
    var noButton: Button? = null

    companion object {
        @JvmStatic
        fun create(activity: Activity) : CancelRideDialog {
            val builder = CancelRideDialog(activity)
            val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            builder.view = inflater.inflate(R.layout.cancel_ride_dialog, null)
            builder.apply {
                noButton = view?.findViewById(R.id.no_cancel_ride)
                yesButton = view?.findViewById(R.id.yes_cancel_ride)
                val errorTextView = view?.findViewById<TextView>(R.id.tv_error)
                // Inside apply, this is the CancelRideDialog, so each listener receives the dialog
                // together with its code, 0 for no and 1 for yes.
                noButton?.setOnClickListener(CancelClickListener(0, this))
                yesButton?.setOnClickListener(CancelClickListener(1, this))
            }
            return builder
        }
    }

    fun setGravity(gravity: Int): CancelRideDialog {
        this.gravity = gravity
        return this
    }

    fun setOnDismissListener(listener: TextResultListener): CancelRideDialog {
        this.dismissListener = listener
        return this
    }

    fun dismiss() {
        // A null application instance or current activity does not block the call; only an
        // activity known to be finishing does.
        if (BravoRiderApplication.instance?.currentActivity?.isFinishing == true) return
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.dismiss()
        }
    }

    fun hide() {
        if (BravoRiderApplication.instance?.currentActivity?.isFinishing == true) return
        if (dialog != null && dialog!!.isShowing) {
            // hide leaves the dialog undismissed, unlike dismiss.
            dialog!!.hide()
        }
    }

    fun show(): AlertDialog? {
        try {
            // Each call creates a fresh builder and dialog and overwrites both fields.
            builder = AlertDialog.Builder(activity)
            builder?.setView(view)
            builder?.setCancelable(false)
            dialog = builder?.create()
            var window = dialog?.window?.attributes
            window?.windowAnimations = R.style.CustomAnimations
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // A gravity of 0 keeps the default placement and dimming.
            if (gravity != 0) {
                window?.gravity = gravity
                // Only the dim bit is cleared, so the content behind a placed dialog stays
                // undimmed while all other flags keep their values.
                window?.let { it.flags = it.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND.inv() }
                dialog?.window?.attributes = window
            }

            // The lambda reads dismissListener at dismissal time, so a listener set after show
            // still receives the event.
            dialog?.setOnDismissListener {
                dismissListener?.onDismiss()
            }

            // Without a current activity the dialog is neither shown nor returned
            val finishing = BravoRiderApplication.instance?.currentActivity?.isFinishing ?: return null
            // When the activity is finishing, the dialog is still built and returned but not
            // shown.
            if (!finishing) dialog?.show()
            return dialog
        } catch(e:Exception) {
            return null
        }
    }
}

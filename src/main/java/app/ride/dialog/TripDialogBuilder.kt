/*
 * Builds and shows an AlertDialog around a caller-supplied view, with a transparent window
 * background, a custom animation and optional gravity. Set view and chain setGravity and
 * setCallback before create(), because create reads view and gravity at that moment. The dismiss
 * listener reads callback only when the dialog closes, so a callback set later still fires.
 * create() returns null when there is no activity or any step throws.
 */
package app.ride.dialog

import android.app.Activity
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.WindowManager
import android.widget.Button
import com.draverel.rider.R
import com.draverel.rider.app.BravoRiderApplication
import app.listeners.DialogCallback
import androidx.appcompat.app.AlertDialog

class TripDialogBuilder(var activity: Activity?) {
    var builder: AlertDialog? = null
    var alertBuilder: AlertDialog.Builder? = null
    var view: View? = null
    var button: Button? = null
    var gravity = 0
    var callback: DialogCallback? = null

    fun setCallback(callback: DialogCallback): TripDialogBuilder {
        this.callback = callback
        return this
    }

    fun setGravity(gravity: Int): TripDialogBuilder {
        this.gravity = gravity
        return this
    }

    fun dismiss() {
        // Returns without touching the dialog while the app's current activity is finishing, and
        // dismisses only a dialog that is showing.
        if (BravoRiderApplication.instance?.currentActivity != null && BravoRiderApplication.instance?.currentActivity!!.isFinishing()) {
            return
        }
        if (builder != null && builder!!.isShowing()) {
            builder!!.dismiss()
        }
    }

    fun create(): AlertDialog? {
        try {
            if (activity == null) return null
            alertBuilder = AlertDialog.Builder(activity!!)
            alertBuilder?.setView(view)
            alertBuilder?.setCancelable(true)
            builder = alertBuilder?.create()

            val layoutParams: WindowManager.LayoutParams? = builder?.window?.attributes
            layoutParams?.windowAnimations = R.style.CustomAnimations

            // A colour of 0 is fully transparent, so only the supplied view's own background is
            // drawn.
            builder?.window?.setBackgroundDrawable(ColorDrawable(0))

            if (gravity != 0) {
                layoutParams?.gravity = gravity
                // Clears only the FLAG_DIM_BEHIND bit and keeps the other flags: flags 0x2
                // (FLAG_DIM_BEHIND alone) become 0, so a positioned dialog leaves the screen
                // behind it undimmed.
                if (layoutParams != null) layoutParams.flags = layoutParams.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND.inv();
                builder?.window?.attributes = layoutParams;
            }
            builder?.setOnDismissListener(DialogInterface.OnDismissListener {
                if (callback != null) {
                    callback!!.onDismiss()
                }
            })
            // The !! calls throw when the application instance or its current activity is null,
            // and the catch then returns null. A finishing activity gets the created dialog back
            // without it being shown.
            if (BravoRiderApplication.instance!!.currentActivity!!.isFinishing()) return builder
            builder?.show()
            return builder
        } catch (e: Exception) {
            return null
        }
    }
}

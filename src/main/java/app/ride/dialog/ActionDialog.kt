/*
 * Holds a non-cancelable alert dialog with a transparent background, which callers configure
 * through its public fields before calling show. Each call to show builds a new builder and dialog
 * and overwrites both fields. ActionClickListener reads callback only when a click happens, so
 * callback may be assigned after that listener is attached.
 */
package app.ride.dialog

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import app.listeners.ActionListener

class ActionDialog(var activity: Activity) {

    var contentView: View? = null
    var builder: AlertDialog.Builder? = null
    var dialog: AlertDialog? = null
    var gravity: Int = 0
    var callback: ActionListener? = null

    var confirmButton: Button? = null

    /**
     * Builds the dialog from contentView, placed by gravity, and shows it unless the activity is
     * finishing.
     */
    fun show(): AlertDialog? {
        builder = AlertDialog.Builder(activity)
        builder?.setView(contentView)
        builder?.setCancelable(false)
        dialog = builder?.create()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Zero means no placement, so the window keeps its default gravity.
        if (gravity != 0) {
            val window = dialog?.window?.attributes
            window?.gravity = gravity
            // The changed attributes are written back so the new gravity reaches the window.
            dialog?.window?.attributes = window
        }
        if (!activity.isFinishing) dialog?.show()
        return dialog
    }
}

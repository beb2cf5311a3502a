/*
 * Holds the views and dialog of a loading dialog that has a progress bar, a message and two
 * buttons. LoadingDismissListener relays its dismissal to dismissListener. dismiss closes the
 * dialog only while it is showing.
 */
package app.ride.dialog

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.listeners.TextResultListener
import com.draverel.rider.app.BravoRiderApplication

class LoadingDialog(var activity: Activity) {

    var view: View? = null
    var builder: AlertDialog.Builder? = null
    var dialog: AlertDialog? = null
    var gravity: Int = 0
    var dismissListener: TextResultListener? = null

    var progressBar: ProgressBar? = null
    var messageView: TextView? = null
    var positiveButton: Button? = null
    var negativeButton: Button? = null

    fun dismiss() {
        // A null application instance or current activity does not stop the dismiss.
        if (BravoRiderApplication.instance?.currentActivity?.isFinishing == true) return
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.dismiss()
        }
    }
}

package app.ride.dialog

import android.app.Activity
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import app.listeners.ActionListener

/**
 * State holder for a single-button action dialog; clicks go to callback through
 * ActionClickListener.
 */
class ActionDialog(var activity: Activity) {

    var view: View? = null
    var builder: AlertDialog.Builder? = null
    var dialog: AlertDialog? = null
    var gravity: Int = 0
    var callback: ActionListener? = null

    var button: Button? = null
}

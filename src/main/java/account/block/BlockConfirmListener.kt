/*
 * Handles the confirm click on a block dialog: closes the dialog, then, if the network is
 * reachable, clears the session and restarts at the login screen, else shows a no-connection
 * snackbar on the current activity.
 */
package account.block

import android.app.Dialog
import android.content.Intent
import android.view.View
import app.util.Connectivity
import app.util.SnackbarUtils
import com.draverel.rider.R
import com.draverel.rider.app.BravoRiderApplication
import com.draverel.rider.ui.block.BlockActivity
import com.draverel.rider.ui.login.LoginActivity

class BlockConfirmListener(val activity: BlockActivity, val dialog: Dialog) : View.OnClickListener {
    override fun onClick(view: View) {
        val app = BravoRiderApplication.instance
        val current = app?.currentActivity

        // Dismisses unless the current activity is known and already finishing.
        if (app == null || current == null || !current.isFinishing) {
            dialog.dismiss()
        }

        // Offline, the session is kept and the user stays on the block screen.
        if (Connectivity.isNetworkConnected(BravoRiderApplication.instance)) {
            app?.clearSession()

            val intent = Intent(activity.applicationContext, LoginActivity::class.java)
            // CLEAR_TASK together with NEW_TASK lets login start from the application context and
            // drops every activity already in the task.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(intent)
            activity.finish()
        } else {
            // With no current activity there is no view to attach the snackbar to, so nothing is
            // shown.
            if (current != null) {
                val view = current.window?.decorView?.rootView
                val message = current.getString(R.string.no_internet_connection)
                val action = activity.resources.getString(R.string.close)
                SnackbarUtils.showSnackbar(current, view, message, false)
            }
        }
    }
}

/*
 * Runnable that branches on connectivity when it runs. With a connection, it clears the
 * application session and restarts at LoginActivity in an emptied task, then finishes this
 * activity. Without one, it shows a no-internet snackbar.
 */
package ui.base

import android.content.Intent
import app.util.Connectivity
import app.util.SnackbarUtils
import com.draverel.rider.R
import com.draverel.rider.app.BravoRiderApplication
import com.draverel.rider.ui.login.LoginActivity

class ConnectionCheckRunnable(private val activity: BaseActivity) : Runnable
{
    override fun run() {

        if (Connectivity.isNetworkConnected(BravoRiderApplication.instance))
        {
            BravoRiderApplication.instance?.clearSession()

            val intent = Intent(activity.applicationContext, LoginActivity::class.java);
            // CLEAR_TASK with NEW_TASK clears the whole task before login starts, so Back does not
            // return into the cleared session.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK;
            activity.startActivity(intent);
            activity.finish();

        } else {

            // The snackbar goes to the activity last recorded in BaseActivity.onResume, which may
            // not be the one held here; if none is recorded, nothing is shown.
            val currentActivity =
                BravoRiderApplication.instance?.currentActivity
            var snackMsg = activity.getString(R.string.no_internet_connection)
            if (currentActivity != null) {
                activity.resources.getString(R.string.close)
                SnackbarUtils.showSnackbar(
                    currentActivity, currentActivity.window
                        ?.decorView?.rootView, snackMsg, false
                )
            }
        }
    }
}

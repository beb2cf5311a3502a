/*
 * Handles a failed task by toasting the fail_client string from the current activity; the
 * exception is ignored, and no toast appears without a current activity.
 */
package app.auth.verification

import com.draverel.rider.R
import com.draverel.rider.app.BravoRiderApplication
import app.util.MessageUtil
import com.google.android.gms.tasks.OnFailureListener

object FailureLogListener : OnFailureListener {
    override fun onFailure(exception: kotlin.Exception) {
        BravoRiderApplication.instance?.currentActivity?.getString(R.string.fail_client)?.let {
            MessageUtil.showMessageToast(it)
        }
    }
}

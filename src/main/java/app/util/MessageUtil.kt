/*
 * Shows user messages as toasts through the application context or as a snackbar on an activity's
 * content view. It also holds a main-thread Handler that shows a toast for any message sent to it.
 */
package app.util

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.draverel.rider.R
import com.draverel.rider.app.BravoRiderApplication
import com.google.android.material.snackbar.Snackbar

@SuppressLint("StaticFieldLeak")
object MessageUtil {
    /** The one instance, as the Java callers (SnackbarUtils) reach it. */
    @JvmField val instance: MessageUtil = this

    /**
     * Keeps the last snackbar made; each showSnackbar call replaces it.
     */
    private var snackbar: Snackbar? = null

    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(message: Message) {
            Toast.makeText(
                BravoRiderApplication.appContext, "Message Received\n$message", Toast.LENGTH_LONG
            ).show()
        }
    }

    fun showSnackbar(message: String, activity: Activity) {
        // Any exception while building or showing the snackbar is swallowed, so the message simply
        // does not appear.
        try {
            snackbar = Snackbar.make(
                activity.findViewById<View>(android.R.id.content), message, Snackbar.LENGTH_LONG
            )
            // Lets the message text wrap to at most three lines.
            snackbar!!.view.findViewById<TextView>(R.id.snackbar_text).maxLines = 3
            snackbar!!.show()
        } catch (e: Exception) {

        }
    }

    fun showShortToast(message: String) {
        Toast.makeText(BravoRiderApplication.appContext, message, Toast.LENGTH_SHORT).show()
    }

    fun showMessageToast(message: String?) {
        Toast.makeText(BravoRiderApplication.appContext, message, Toast.LENGTH_SHORT).show()
    }
}

/*
 * On any broadcast it receives, schedules an internet reachability check three seconds later on
 * the main thread, and passes the application instance as the check's callback. Nothing happens
 * while that instance is not set.
 */
package app.receiver

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import app.util.Connectivity
import app.util.InternetCheckTask
import com.draverel.rider.app.BravoRiderApplication

class ConnectivityReceiver : BroadcastReceiver() {
    @SuppressLint("UnsafeProtectedBroadcastReceiver")
    override fun onReceive(context: Context, intent: Intent) {
        val appContext = BravoRiderApplication.instance ?: return

        synchronized(Connectivity) {
            val handler = Handler(Looper.getMainLooper())

            val checkTask = InternetCheckTask(appContext)
            handler.postDelayed(checkTask, 3000)
        }
    }
}

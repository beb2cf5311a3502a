/*
 * Reports whether any network interface on the device is in the CONNECTED state. Also declares the
 * callback through which asynchronous checks hand back their answer.
 */
package app.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

object Connectivity {
    fun isNetworkConnected(context: Context?): Boolean {
        // A null context reports connected.
        context ?: return true
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val netInfo = cm.allNetworkInfo
        for (ni in netInfo) {
            if (ni.state == NetworkInfo.State.CONNECTED) {
                return true
            }
        }
        return false
    }

    interface ConnectivityCallback {
        fun onResult(connected: Boolean)
    }
}

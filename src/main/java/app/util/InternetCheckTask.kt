/*
 * Checks real internet reachability. When run, for example from the main-thread Handler in
 * ConnectivityReceiver, it starts a new thread. That thread first checks for a connected network,
 * then makes an HTTP request, and reports true through the callback only on a 200 response.
 */
package app.util

import android.util.Log
import com.draverel.rider.app.BravoRiderApplication
import java.net.HttpURLConnection
import java.net.URL

class InternetCheckTask(private val callback: Connectivity.ConnectivityCallback) : Runnable {
    override fun run() {
        // Run on a background thread
        Thread {
            // Without a connected network the request is skipped and false is reported at once.
            if (Connectivity.isNetworkConnected(BravoRiderApplication.appContext)) {
                try {
                    // The target is the rider.backend.url system property when it is set,
                    // otherwise a public web page.
                    val url = URL(System.getProperty("rider.backend.url") ?: "http://www.google.com")
                    val urlc = url.openConnection() as HttpURLConnection
                    urlc.setRequestProperty("User-Agent", "Test")
                    urlc.setRequestProperty("Connection", "close")
                    urlc.connectTimeout = 3000 // 3 seconds
                    urlc.connect()
                    // Any status other than 200 reports false, and the callback runs
                    // on this background thread.
                    if (urlc.responseCode == 200) {
                        // Network is available
                        callback.onResult(true)
                    } else {
                        callback.onResult(false)
                    }
                    urlc.disconnect()
                } catch (e: Exception) {
                    // No internet connection detected
                    Log.e("", "Error checking internet connection", e)
                    // Any failure to open or connect, such as the 3 second connect timeout running
                    // out, is logged and reported as false.
                    callback.onResult(false)
                }
            } else {
                // No network
                callback.onResult(false)
            }
        }.start()
    }
}

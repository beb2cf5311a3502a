/*
 * Wraps a click action and drops clicks that come within the minimum interval of the last accepted
 * one.
 */
package app.util

import android.os.SystemClock
import android.view.View

open class DebouncedClickListener(
    private val minIntervalMillis: Int = 1000, // 1 second default
    private val onSafeCLick: (View) -> Unit
) : View.OnClickListener {

    private var lastClickTime = 0L

    override fun onClick(v: View) {
        val currentTime = SystemClock.elapsedRealtime()
        // Dropped clicks leave lastClickTime as it was. With 1000 ms, clicks 600 and 1100 ms after
        // an accepted one: the first is dropped and the second runs.
        if (currentTime - lastClickTime < minIntervalMillis) {
            return // Too soon, ignore this click
        }
        lastClickTime = currentTime
        onSafeCLick(v)
    }
}

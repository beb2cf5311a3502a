/*
 * Guesses whether the keyboard is visible on each layout pass. It compares the root view's height
 * with the watched view's height and stores the result in preferences under isKeyboardVisible.
 */
package app.util

import android.util.DisplayMetrics
import android.view.View
import android.view.ViewTreeObserver
import com.draverel.rider.app.BravoRiderApplication

class KeyboardVisibilityListener(private val view: View ): ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val activityRoot: View = view.getRootView()
        val heightDiff: Int = activityRoot.getHeight() - view.getHeight()

        // 200 scaled by the horizontal screen dpi; 0 when no context is available
        val estimatedKeyboardHeight = BravoRiderApplication.appContext?.resources?.displayMetrics
            ?.let { Math.round(200 * (it.xdpi / DisplayMetrics.DENSITY_DEFAULT)) } ?: 0

        // Example: a 2000 px root and a 1300 px view give 700. With xdpi 420 the threshold is
        // round(200 * 420 / 160) = 525, so the keyboard counts as visible.
        if (heightDiff > estimatedKeyboardHeight) { // Keyboard is visible
            if ("isKeyboardVisible" != "") {
                Prefs.saveBoolean("isKeyboardVisible", true)
            }
        } else { //Keyboard is Hidden
            if ("isKeyboardVisible" != "") {
                Prefs.saveBoolean("isKeyboardVisible", false)
            }
        }
    }
}

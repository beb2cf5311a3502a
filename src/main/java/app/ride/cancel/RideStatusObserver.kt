/*
 * Shows a finished server response in the loading helper. The response data's text becomes the
 * message, rendered as HTML. The spinner is then hidden and the positive button is enabled with a
 * filled background. A null response changes nothing.
 */
package app.ride.cancel

import android.os.Build
import android.text.Html
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.ride.dialog.LoadingDialog
import app.rider.remote.ApiResponse
import com.draverel.rider.R
import com.draverel.rider.app.BravoRiderApplication

class RideStatusObserver(private val fragment: WayToRideFragment) : Observer<ApiResponse<*>?> {
    override fun onChanged(response: ApiResponse<*>?) {
        response?.also {res->
            var responseMessage = res.data.toString()
            // Removes every "{html=" and every "}" from the string form of the data, so
            // "{html=<b>Done</b>}" becomes "<b>Done</b>". Null data arrives as the text "null".
            responseMessage = responseMessage.replace("{html=", "")
            responseMessage = responseMessage.replace("}", "")
            val helper: LoadingDialog? = fragment.viewModel?.helper
            // FROM_HTML_MODE_LEGACY exists from API 24; older devices use the single-argument
            // form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                helper?.messageView?.text = Html.fromHtml(responseMessage, Html.FROM_HTML_MODE_LEGACY)
            } else {
                helper?.messageView?.text = Html.fromHtml(responseMessage)
            }
            helper?.progressBar?.visibility = View.GONE
            helper?.messageView?.visibility = View.VISIBLE
            helper?.positiveButton?.isEnabled = true
            helper?.positiveButton?.background = BravoRiderApplication.appContext?.let { ContextCompat.getDrawable(it, R.drawable.button_border_fill) }
        }
    }
}

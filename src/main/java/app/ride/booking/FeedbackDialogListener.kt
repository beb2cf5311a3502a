/*
 * Handles the same dialog result as the cancel listener and posts an identical cancel request
 * built from the stored ride id and current location. Unlike that listener, it leaves the loader
 * alone after posting. The loader is only dismissed when the dialog is dismissed, and only if the
 * current activity is not finishing.
 */
package app.ride.booking

import com.draverel.rider.app.BravoRiderApplication
import app.analytics.Analytics
import app.ride.model.GeoPoint
import app.ride.model.CancelRide
import app.listeners.TextResultListener
import app.util.AppConstants

class FeedbackDialogListener(private val fragment: SendRequestFragment) : TextResultListener {

    override fun onTextResult(text: String) {
        fragment.activity
        Analytics.onRequestStarted()
        val viewModel = fragment.viewModel
        if (viewModel != null) {
            val requestId = AppConstants.rideIdKey
            val context = BravoRiderApplication.appContext!!

            val preference = context.getSharedPreferences("bravo_rider_app", 0)
            // Falls back to "-1" when no ride id is stored.
            val request = preference.getString(requestId, "-1")
            val latitude =
                fragment.homeFragment?.viewModel?.location?.latitude
            val longitude =
                fragment.homeFragment?.viewModel?.location?.longitude
            val location = GeoPoint(latitude, longitude)

            val bookingMessage = CancelRide(request, location, "feedback")
            val jsonObjectRequest = bookingMessage.Build()

            viewModel.repository.postCancel(jsonObjectRequest, viewModel)
        }
    }

    override fun onDismiss() {
        val activity = BravoRiderApplication.getInstance()?.currentActivity
        // A null current activity does not block the dismissal.
        if (activity != null && activity.isFinishing) return
        val viewModel = fragment.viewModel
        if (viewModel != null) {
            val listener = viewModel.loadingListener
            listener?.dismiss()
        }
    }
}

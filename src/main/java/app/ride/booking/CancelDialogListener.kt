/*
 * When the text dialog returns a result, reads the stored ride id from shared preferences and
 * pairs it with the home screen's current location. It then posts a cancel request through the
 * fragment's view model repository, which passes the view model itself as the response callback.
 * After posting, it hides the loading listener unless the current activity is finishing.
 * Dismissing the dialog dismisses that listener under the same guard.
 */
package app.ride.booking

import com.draverel.rider.app.BravoRiderApplication
import app.analytics.Analytics
import app.ride.model.GeoPoint
import app.ride.model.CancelRide
import app.listeners.TextResultListener
import app.util.AppConstants

class CancelDialogListener(private val fragment: SendRequestFragment) : TextResultListener {

    override fun onTextResult(text: String) {
        fragment.activity
        Analytics.onRequestStarted()
        val viewModel = fragment.viewModel
        if (viewModel != null) {
            val requestId = AppConstants.rideIdKey
            val context = BravoRiderApplication.appContext!!

            val preference = context.getSharedPreferences("bravo_rider_app", 0)
            // If nothing is stored under the key, "-1" is sent as the ride id.
            val request = preference.getString(requestId, "-1")
            val latitude =
                fragment.homeFragment?.viewModel?.location?.latitude
            val longitude =
                fragment.homeFragment?.viewModel?.location?.longitude
            // A coordinate is null when the home fragment, its view model or its location is
            // absent.
            val location = GeoPoint(latitude, longitude)

            val bookingMessage = CancelRide(request, location, "feedback")
            val jsonObjectRequest = bookingMessage.Build()

            viewModel.repository.postCancel(jsonObjectRequest, viewModel)
        }

        val activity = BravoRiderApplication.getInstance()?.currentActivity
        // Stop before touching the loader while the current activity is finishing; a null activity
        // still proceeds.
        if (activity != null && activity.isFinishing) return
        val viewModel1 = fragment.viewModel
        if (viewModel1 != null) {
            val loader = viewModel1.loadingListener
            loader?.hide()
        }
    }

    override fun onDismiss() {
        val activity = BravoRiderApplication.getInstance()?.currentActivity
        if (activity != null && activity.isFinishing) return
        val viewModel = fragment.viewModel
        if (viewModel != null) {
            val listener = viewModel.loadingListener
            listener?.dismiss()
        }
    }
}

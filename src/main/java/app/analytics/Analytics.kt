package app.analytics

import android.app.Activity
import android.util.Log
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import app.ride.dialog.PromoDialog
import app.ride.dialog.PromoDismissListener
import app.ride.dialog.PromoShowListener
import com.draverel.rider.app.BravoRiderApplication
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLngBounds
import com.squareup.picasso.Picasso

/**
 * Helpers that screens share: the progress dialog, camera updates for the map, image loading and
 * event logging.
 */
object Analytics {
    private const val TAG = "Analytics"

    /** The progress dialog on screen, cleared by PromoDismissListener when it goes away. */
    var currentPromoDialog: PromoDialog? = null

    /** Whether a sign-in request is on its way (the login button stays disabled meanwhile). */
    class RequestState {
        var inProgress = false
    }

    val requestState = RequestState()

    /** Shows the progress dialog over [activity] (the current activity when none is given). */
    fun showLoader(activity: Activity? = BravoRiderApplication.instance?.currentActivity) {
        // If a dialog is already showing, it is kept, so a second call during loading adds no
        // dialog. A finishing activity cannot host a new dialog.
        if (activity == null || activity.isFinishing || currentPromoDialog != null) return
        val progress = PromoDialog(activity)
        progress.view = ProgressBar(activity)
        progress.builder = AlertDialog.Builder(activity).setView(progress.view).setCancelable(false)
        progress.dialog = progress.builder?.create()
        progress.dialog?.setOnShowListener(PromoShowListener(progress))
        progress.dialog?.setOnDismissListener(PromoDismissListener(progress))
        currentPromoDialog = progress
        progress.dialog?.show()
    }

    fun hideLoader() {
        val progress = currentPromoDialog ?: return
        // This is cleared first, so a repeated hideLoader returns at once. A new loader can be
        // shown even when the dismiss below is skipped.
        currentPromoDialog = null
        // Dismissing a dialog whose activity window is already going away can throw, so the
        // dismiss is skipped then.
        if (progress.activity.isFinishing) return
        progress.dialog?.dismiss()
    }

    fun startRequest() {
        requestState.inProgress = true
        log("request_started")
    }

    fun onApiResponse() {
        requestState.inProgress = false
        log("response_received")
    }

    fun cameraUpdate(position: CameraPosition): CameraUpdate = CameraUpdateFactory.newCameraPosition(position)

    /**
     * width and height are the map's size in pixels, so bounds can be fitted before layout.
     * padding is the pixel margin on each side.
     */
    fun boundsUpdate(bounds: LatLngBounds, width: Int, height: Int, padding: Int): CameraUpdate =
        CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding)

    /** Loads the picture at [url] into [view]; with no url the view keeps what it shows. */
    @JvmStatic
    fun loadImage(view: ImageView?, url: String?, circle: Boolean) {
        // An empty url counts as no url, so the view keeps its current picture.
        if (view == null || url.isNullOrEmpty()) return
        // Picasso.get() returns the shared instance. The load runs in the background, and the
        // picture appears once it is fetched.
        Picasso.get().load(url).into(view)
    }

    // Events, written to the log.
    fun logEvent() = log("event")
    fun track() = log("track")
    fun trackResponse() = log("response")
    fun trackSubmit() = log("submit")
    fun trackTokenResult() = log("token_result")
    fun trackVerifyRequest() = log("verify_request")
    fun trackCancelRide() = log("cancel_ride")
    fun trackRestrictedAlert() = log("restricted_area_alert")
    fun onTokenTaskComplete() = log("token_refreshed")
    fun logTokenUpdateStatus() = log("token_update")
    fun logRateSubmit() = log("rate_submit")
    fun logNoConnection() = log("no_connection")
    fun onNoInternet() = log("no_internet")
    /**
     * These log the same events as startRequest and onApiResponse but leave requestState as it is.
     */
    fun onRequestStarted() = log("request_started")
    fun onResponseReceived() = log("response_received")
    fun beforeReverseGeocode() = log("reverse_geocode")
    fun afterDialogClosed() = log("dialog_closed")

    /**
     * Every event goes to logcat at debug level under the tag Analytics, and nowhere else.
     */
    private fun log(event: String) {
        Log.d(TAG, event)
    }
}

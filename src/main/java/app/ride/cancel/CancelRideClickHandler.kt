/*
 * Handles the cancel-ride button in three stages. When offline, it shows a snackbar, logs the
 * event and stops. Otherwise it builds a LoadingDialog holder around an inflated confirmation
 * layout, stores it as the view model's helper, issues the repository cancel request and puts the
 * holder into its busy state. It then observes the view model's result and shows an AlertDialog
 * built from the holder's view. Every stage after the helper assignment reaches the dialog through
 * viewModel.helper, so that assignment must come first.
 */
package app.ride.cancel

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.draverel.rider.R
import com.draverel.rider.app.BravoRiderApplication
import app.util.Connectivity
import app.util.SnackbarUtils
import app.analytics.Analytics
import app.ride.dialog.LoadingDialog
import app.ride.dialog.LoadingDismissListener

class CancelRideClickHandler(val fragment : WayToRideFragment) : ((View) -> Unit) {
   private var statusObserver: RideStatusObserver? = null

   override fun invoke(view: View) {
        if (!Connectivity.isNetworkConnected(BravoRiderApplication.instance)) {
            val currentActivity = BravoRiderApplication.instance?.currentActivity
            val rootView = currentActivity?.window?.decorView?.rootView
            val message = currentActivity?.getString(R.string.no_internet_connection)
            fragment.resources.getString(R.string.close)
            SnackbarUtils.showSnackbar(
                currentActivity,
                rootView,
                message,
                false
            )
            Analytics.onNoInternet()
            return
        }
        SnackbarUtils.dismissCurrent()
        // Returning here also skips the repository request and the dialog, not just the holder
        // setup.
        val activity = fragment.parentHomeActivity ?: return
        // With no view model no holder is built, and the null-safe chains below then do nothing.
        fragment.viewModel?.let { viewModel -> LoadingDialog(activity).apply {
            val dialogView = (activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.permission_to_cancel_ride_dialog,
                null
            )
            this.view = dialogView
            negativeButton = this.view?.findViewById(R.id.no_cancel_ride)
            positiveButton = this.view?.findViewById(R.id.yes_cancel_ride)
            messageView = this.view?.findViewById(R.id.tv_permission)
            progressBar = this.view?.findViewById(R.id.request_to_cancel_ride_progressbar)
            // Action 0 is bound to the negative button and 1 to the positive one;
            // LoadingDialogButtonListener tells them apart by that code.
            negativeButton?.setOnClickListener(
                LoadingDialogButtonListener(0, this)
            )
            positiveButton?.setOnClickListener(
                LoadingDialogButtonListener(1, this)
            )
            this.gravity = android.view.Gravity.TOP
            val onDismiss = CancelDialogCallback(fragment)
            this.dismissListener = onDismiss

            viewModel.helper = this
        } }
       // The view model itself is passed as the argument to the cancel request.
       fragment.viewModel?.let { it.repository.requestCancelRide(it) }
       //cancel button
       fragment.viewModel?.helper?.progressBar?.visibility = View.VISIBLE
        //disable button on api call
       fragment.viewModel?.helper?.positiveButton?.isEnabled = false

       // If appContext is null, the let yields null and the background is set to null.
       fragment.viewModel?.helper?.positiveButton?.background =
           BravoRiderApplication.appContext?.let {
               ContextCompat.getDrawable(
                   it, R.drawable.button_disable_gradient_background_cancel_ride)}

       // Registered on the view lifecycle; a single observer is reused and re-registered, so
       // repeated clicks do not add further observers.
       val observer = statusObserver ?: RideStatusObserver(fragment).also { statusObserver = it }
       fragment.viewModel?.result?.removeObserver(observer)
       fragment.viewModel?.result?.observe(fragment.viewLifecycleOwner,observer)
       // The check uses != true, so a null current activity still lets the dialog be built.
       if (BravoRiderApplication.instance?.currentActivity?.isFinishing != true) {
           fragment.viewModel?.helper?.run {
               try {
                   // Because run is inline, this return exits invoke when the holder has no
                   // activity.
                   val dialogActivity = this.activity ?: return
                   val dialogBuilder = AlertDialog.Builder(dialogActivity)
                   builder = dialogBuilder
                   dialogBuilder.setView(this.view)
                   dialogBuilder.setCancelable(false)
                   val alertDialog = dialogBuilder.create()
                   dialog = alertDialog
                   val attributes = alertDialog.window?.attributes
                   attributes?.windowAnimations = R.style.CustomAnimations
                   // ColorDrawable(0) is fully transparent, so only the inflated layout's own
                   // background shows.
                   dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
                   // Gravity was set to TOP when the holder was built, so this branch runs
                   // whenever the holder came from this click.
                   if (gravity != 0) {
                       attributes?.gravity = gravity
                       // keep the screen behind the dialog undimmed
                       attributes?.let { it.flags = it.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND.inv() }
                       dialog?.window?.attributes = attributes
                   }
                   // The dismiss listener is attached to the AlertDialog and wraps the holder,
                   // separate from the CancelDialogCallback stored in dismissListener.
                   dialog?.setOnDismissListener(LoadingDismissListener(this))
                   if (!BravoRiderApplication.instance?.currentActivity?.isFinishing!!) {
                       dialog?.show()
                   }
               } catch (e: Exception) {
               }
           }
       }
       //cancel button end
    }

}

/*
 * Turns a two-field dialog's answer into a RideMessage for the fragment's ride and submits it with
 * the view model as callback; empty fields show a toast instead, and closing the dialog dismisses
 * it unless the current activity is finishing.
 */
package app.location.model

import app.analytics.Analytics
import app.listeners.TwoTextResultListener
import app.model.ride.RideMessage
import app.util.MessageUtil
import com.draverel.rider.app.BravoRiderApplication

class CancelDialogListener(val fragment: RideHistoryDetailFragment) : TwoTextResultListener {
    override fun onPairResult(title: String?, text: String?) {
        if (!title.isNullOrEmpty() && text != null && text.isNotEmpty()) {
            val model = RideMessage()
            model.setRideId(fragment.ride?.rideId)
            model.setTitle(title)
            model.setText(text)
            // Without a view model nothing is sent or tracked.
            fragment.viewModel?.let {
                Analytics.trackSubmit()
                it.repository.submitCancelModel(model, it)
            }
        } else {
            MessageUtil.showShortToast("Please describe the reason")
        }
    }

    override fun onDismiss() {
        val app = BravoRiderApplication.instance
        val activity = app?.currentActivity
        if (app == null || activity == null || !activity.isFinishing) {
            fragment.viewModel?.dialog?.dismiss()
        }
    }
}

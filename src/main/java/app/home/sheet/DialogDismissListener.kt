/*
 * Confirm and dismiss both close the restricted-area dialog held by the fragment's view model,
 * which is reached through the observer's owner. Both then record the close with Analytics.
 */
package app.home.sheet

import app.analytics.Analytics
import app.listeners.DialogCallback
import com.draverel.rider.app.BravoRiderApplication

class DialogDismissListener(val observer: AddressObserver<*>) : DialogCallback {

    override fun onConfirm() {
        val rider = BravoRiderApplication.instance
        // The dismiss is skipped only when the current activity is finishing. With no activity it
        // still runs.
        if (rider?.currentActivity == null || rider?.currentActivity?.isFinishing == null || rider.currentActivity?.isFinishing == false) {
            observer.owner.viewModel?.dialogBuilder?.dismiss()
        }
        Analytics.afterDialogClosed()
    }

    override fun onDismiss() {
        val rider = BravoRiderApplication.instance
        if (rider?.currentActivity == null || rider?.currentActivity?.isFinishing == null || rider.currentActivity?.isFinishing == false) {
            observer.owner.viewModel?.dialogBuilder?.dismiss()
        }
        Analytics.afterDialogClosed()
    }

}

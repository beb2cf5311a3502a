package app.location.model

import app.listeners.ActionListener
import com.draverel.rider.app.BravoRiderApplication

/**
 * Dismisses the view model's action dialog when it is showing,
 * unless the current activity is finishing.
 */
class DialogDismisser(val fragment: RideHistoryDetailFragment) : ActionListener {
    /**
     * Acts on the action dialog held in location, not the feedback dialog, and only when it is
     * showing.
     */
    override fun onAction() {
        fragment.viewModel?.location?.let {
            val app = BravoRiderApplication.instance
            val activity = app?.currentActivity
            if (app == null || activity == null || !activity.isFinishing) {
                if (it.dialog?.isShowing == true) {
                    it.dialog?.dismiss()
                }
            }
        }
    }
}

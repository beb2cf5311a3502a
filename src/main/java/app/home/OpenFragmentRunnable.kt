package app.home

import app.ui.notification.NotificationFragment
import com.draverel.rider.ui.home.HomeActivity

/**
 * Opens the notifications screen (News / Promos) when run.
 */
class OpenFragmentRunnable(private val parent: HomeActivity) : Runnable {
    override fun run() {
        parent.showFragment(NotificationFragment())
    }
}

package app.home

import app.profile.edit.ProfileFragment
import com.draverel.rider.ui.home.HomeActivity

/**
 * Opens the profile editing screen when run.
 */
class OpenFragmentRunnable(private val parent: HomeActivity) : Runnable {
    override fun run() {
        parent.showFragment(ProfileFragment())
    }
}

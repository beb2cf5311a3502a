/*
 * Checks where a cold start lands for each stored session, and that a downloaded update offers one
 * restart instead of checking without end. Sessions are written straight into RealmStore and Prefs
 * before launch, so no sign-in on the backend is needed. The update test sets a testing update
 * state on AppUpdateManagerFactory and guards the launch with a watchdog thread that clears that
 * state after twenty seconds.
 */
package app.start

import app.model.profile.UserProfile
import app.profile.model.UserRealm
import app.realm.RealmStore
import app.util.AppConstants
import app.util.Prefs
import com.draverel.rider.ui.home.HomeActivity
import com.draverel.rider.ui.login.LoginActivity
import com.draverel.rider.R
import com.draverel.rider.ui.splash.SplashActivity
import com.draverel.rider.ui.update_account.UpdateAccountActivity
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.atomic.AtomicBoolean

/** Job 1: the app's start routes by the stored session once location is allowed. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Before
    fun clearStore() {
        RealmStore.deleteAllObjects()
    }

    private fun storeSession(firstName: String, lastName: String) {
        val session = UserRealm()
        // The names decide the route: both set leads to home, both empty to the account details
        // screen.
        session.user = UserProfile().apply { setFirstName(firstName); setLastName(lastName); setGender("") }
        session.token = "token"
        RealmStore.save(session)
        // The flag is saved along with the profile and token, so the start treats the session as
        // signed in.
        Prefs.saveBoolean(AppConstants.isLoggedInKey, true)
    }

    private fun start(): Class<*>? {
        val host = AppHost().launch()
        // Allows the location request, which the start waits on before routing; three seconds then
        // lets it route.
        host.allow()
        host.waitSeconds(3.0)
        return host.activity()?.javaClass
    }

    @Test
    fun signedOutLandsOnLogin() {
        assertEquals(LoginActivity::class.java, start())
    }

    @Test
    fun storedSessionWithNameLandsOnHome() {
        storeSession("Ayesha", "Khan")
        assertEquals(HomeActivity::class.java, start())
    }

    @Test
    fun storedSessionWithoutNameLandsOnAccountDetails() {
        storeSession("", "")
        assertEquals(UpdateAccountActivity::class.java, start())
    }

    @Test
    fun downloadedUpdateOffersOneRestart() {
        // Reports no update available but an install already downloaded, which should bring up the
        // restart message.
        AppUpdateManagerFactory.setUpdateForTesting(UpdateAvailability.UPDATE_NOT_AVAILABLE, InstallStatus.DOWNLOADED)
        // Should the check query again and again, this takes the update away after a while to end it.
        val stopped = AtomicBoolean()
        val watchdog = Thread {
            try {
                // Twenty seconds, far beyond the one-second wait below, unless the update check
                // keeps the host busy.
                Thread.sleep(20_000)
                stopped.set(true)
                AppUpdateManagerFactory.resetForTesting()
            } catch (e: InterruptedException) {
            }
        }
        watchdog.start()
        try {
            val host = AppHost().launch()
            host.waitSeconds(1.0)
            // If the watchdog has fired, the wait only returned because the update state was
            // cleared.
            assertFalse("the update check kept asking", stopped.get())
            assertEquals(SplashActivity::class.java, host.activity()?.javaClass)
            assertEquals(host.activity()!!.getString(R.string.restart_to_update), host.text("snackbar_text"))
        } finally {
            // Interrupting ends the sleep early and the empty catch lets the thread exit; the
            // reset keeps the update state from leaking into later tests.
            watchdog.interrupt()
            AppUpdateManagerFactory.resetForTesting()
        }
    }
}

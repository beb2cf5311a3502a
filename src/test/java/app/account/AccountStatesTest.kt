package app.account

import android.app.AlertDialog
import app.home.ConnectivityChecker
import app.network.callback.ApiController
import app.profile.model.UserRealm
import app.realm.RealmStore
import app.start.AppHost
import app.util.AppConstants
import app.util.Prefs
import com.draverel.rider.R
import com.draverel.rider.ui.block.BlockActivity
import com.draverel.rider.ui.home.HomeActivity
import com.draverel.rider.ui.login.LoginActivity
import com.draverel.rider.ui.splash.SplashActivity
import com.draverel.rider.ui.suspend.SuspendActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Jobs 34-38: log out, blocked, suspended, signed in elsewhere, offline. */
@RunWith(RobolectricTestRunner::class)
class AccountStatesTest {
    private val host = AppHost()
    private val backend = host.server().backend()

    @Before
    fun clearStore() {
        RealmStore.deleteAllObjects()
    }

    /** A rider who signed up before signs in and closes the promotion on top of home. */
    private fun home(phone: String) {
        backend.register(phone, "Sara", "Malik", "female")
        host.signIn(phone)
        host.tap("cancelIv", 1)
        assertEquals(HomeActivity::class.java, host.activity()!!.javaClass)
    }

    /** The app opened again (its calls then meet the account's new state). */
    private fun reopen(seconds: Double = 3.0) {
        host.launch()
        host.waitSeconds(seconds)
    }

    private fun logOutWithTheDialog(button: String) {
        host.waitSeconds(1.0)
        host.tap(button, 1)
        host.tap("yes", 1)
        host.waitSeconds(2.0)
    }

    private fun assertSignedOut() {
        assertEquals(LoginActivity::class.java, host.activity()!!.javaClass)
        assertFalse(Prefs.getBoolean2(AppConstants.isLoggedInKey))
        assertEquals("", UserRealm.getOrCreate().tokenOrEmpty)
    }

    @Test
    fun logOutFromTheSettings() {
        home("3015550201")
        host.tap("nav_setting", 1)
        logOutWithTheDialog("logout_layout")
        assertSignedOut()
        reopen()
        assertEquals(LoginActivity::class.java, host.activity()!!.javaClass)
    }

    @Test
    fun blockedAccountShowsTheContactThenLogsOut() {
        home("3015550202")
        backend.setBlocked("3015550202", true)
        reopen()
        assertEquals(BlockActivity::class.java, host.activity()!!.javaClass)
        assertTrue(host.text("tvContact")!!.contains("04211112222"))
        logOutWithTheDialog("btnLogout")
        assertSignedOut()
    }

    @Test
    fun blockedAtSignInFetchesTheContactBySupport() {
        backend.register("3015550203", "Sara", "Malik", "female")
        backend.setBlocked("3015550203", true)
        host.signIn("3015550203")
        assertEquals(BlockActivity::class.java, host.activity()!!.javaClass)
        assertTrue(host.text("tvContact")!!.startsWith(host.activity()!!.getString(R.string.plz_contact_support)))
        assertNull(host.text("btnLogout")) // never signed in: nothing to log out of
    }

    @Test
    fun suspensionCountsDownThenStartsAgain() {
        home("3015550204")
        backend.setSuspended("3015550204", 20)
        reopen()
        assertEquals(SuspendActivity::class.java, host.activity()!!.javaClass)
        assertTrue(host.text("tvRemainingtime")!!, host.text("tvRemainingtime")!!.matches(Regex("00:00:1\\d")))
        backend.setSuspended("3015550204", 0) // the suspension runs out with the countdown
        host.waitSeconds(20.0)
        assertEquals("Please do not do this again, otherwise you will suspend again...", ShadowToast.getTextOfLatestToast())
        assertTrue(host.activity() is SplashActivity || host.activity() is HomeActivity)
    }

    @Test
    fun signedInElsewhereSaysSoThenLogsOut() {
        home("3015550205")
        backend.signInElsewhere("3015550205")
        host.launch()
        host.waitSeconds(1.0)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("You have an active session on another device",
                dialog.findViewById<android.widget.TextView>(android.R.id.message).text.toString())
        host.waitSeconds(3.0)
        assertSignedOut()
    }

    @Test
    fun offlineShowsTheMessageUntilBackOnline() {
        home("3015550206")
        val message = host.activity()!!.getString(R.string.no_internet_connection)
        host.network(false)
        assertEquals(message, host.text("snackbar_text"))
        assertNull(ApiController.getInstance(host.activity()!!))
        host.network(false)
        host.network(true)
        host.waitSeconds(4.0)
        assertNull(host.text("snackbar_text"))
        assertNotNull(ApiController.getInstance(host.activity()!!))
        // The probes ask the backend stand-in, never another host.
        assertEquals("127.0.0.1", ConnectivityChecker.call()!!.hostAddress)
    }
}

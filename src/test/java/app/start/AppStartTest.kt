package app.start

import app.model.profile.UserProfile
import app.profile.model.UserRealm
import app.realm.RealmStore
import app.util.AppConstants
import app.util.Prefs
import com.draverel.rider.ui.home.HomeActivity
import com.draverel.rider.ui.login.LoginActivity
import com.draverel.rider.ui.update_account.UpdateAccountActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 1: the app's start routes by the stored session once location is allowed. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Before
    fun clearStore() {
        // Each test starts from an empty store, so only the session the test itself saves decides
        // where the start lands.
        RealmStore.deleteAllObjects()
    }

    private fun storeSession(firstName: String, lastName: String) {
        val session = UserRealm()
        session.user = UserProfile().apply { setFirstName(firstName); setLastName(lastName); setGender("") }
        session.token = "token"
        RealmStore.save(session)
        Prefs.saveBoolean(AppConstants.isLoggedInKey, true)
    }

    private fun start(): Class<*>? {
        val host = AppHost().launch()
        // The start routes only once location is allowed; the 3 seconds leave time for that route.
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
        // A stored session with empty first and last names must land on the account details
        // screen, not on home.
        storeSession("", "")
        assertEquals(UpdateAccountActivity::class.java, start())
    }
}

/*
 * Drives sign-in end to end through AppHost, which launches the app, taps and types into views by
 * their id names, lets time pass and reads view text back. Each test starts from an emptied
 * RealmStore. It reaches the login screen through loginScreen, submits a number with next, and
 * checks the activity on top, view text, Prefs and the backend's saved profile. Tests that start
 * past the phone and code steps call host.signIn with a number the backend has not registered,
 * which leaves the rider on the account-details screen.
 */
package app.auth

import android.widget.EditText
import app.profile.model.UserRealm
import app.realm.RealmStore
import app.start.AppHost
import app.util.AppConstants
import app.util.Prefs
import com.draverel.rider.R
import com.draverel.rider.ui.home.HomeActivity
import com.draverel.rider.ui.login.LoginActivity
import com.draverel.rider.ui.otp.VerificationActivity
import com.draverel.rider.ui.update_account.UpdateAccountActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Jobs 2-4: sign in with a phone number, the SMS code, the account details of a new rider. */
@RunWith(RobolectricTestRunner::class)
class SignInJobsTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own AppHost.
     */
    private val host = AppHost()

    @Before
    fun clearStore() {
        // Runs before every test, so the token and user checked below can only come from the
        // current test's sign-in.
        RealmStore.deleteAllObjects()
    }

    private fun loginScreen(): LoginActivity {
        host.launch()
        host.allow()
        // The cast below throws ClassCastException if any screen other than login is on top after
        // this wait.
        host.waitSeconds(3.0)
        return host.activity() as LoginActivity
    }

    /** Types the number and taps Next (a second after any tap before, as a user does). */
    private fun next(phone: String) {
        host.type("etPhone", phone)
        host.waitSeconds(1.0)
        host.tap("btnNext", 1)
        host.waitSeconds(3.0)
    }

    /**
     * Null when the field shows no error; toString turns the CharSequence error into a String to
     * compare with the resource text.
     */
    private fun phoneError() = (host.activity()!!.findViewById<EditText>(R.id.etPhone)).error?.toString()

    @Test
    fun phoneNumberWithPickedCarrierSendsThePin() {
        val login = loginScreen()
        host.type("etPhone", "3455550101")
        host.tap("networkLayoutLogin", 1)
        host.tap("img", 3) // the third logo of the picker: Ufone
        // The carrier is set by the logo picked, before Next is tapped.
        assertEquals("Ufone", login.selectedNetwork)
        next("3455550101")
        assertEquals(VerificationActivity::class.java, host.activity()!!.javaClass)
        // The verification screen shows the ten typed digits with a leading 0, 11 characters in
        // all.
        assertEquals("03455550101", host.text("phone_number"))
    }

    @Test
    fun smsCodeSignsANewRiderInToTheAccountDetails() {
        loginScreen()
        next("3125550102")
        // The code fills in by itself as six digits, with nothing typed.
        assertTrue("the SMS code is read into the field", host.text("otp_view")!!.matches(Regex("\\d{6}")))
        // As if that SMS never came: after the two-minute countdown "Resend" sends a new code, which replaces it.
        host.type("otp_view", "")
        // Moves the main looper 121 seconds, one past the two-minute countdown, so Resend can act.
        ShadowLooper.idleMainLooper(121, TimeUnit.SECONDS)
        host.tap("resend", 1)
        // Up to 40 half-second waits (20 s at most) until the new code fills all six digits; the
        // loop never fails by itself, the asserts after it do.
        for (i in 0 until 40) if (host.text("otp_view")!!.length < 6) host.waitSeconds(0.5)
        // After the resend the view shows the countdown prefix again, which means a new countdown
        // started.
        assertTrue(host.text("resend")!!.startsWith(host.activity()!!.getString(R.string.resend_code_in)))
        host.tap("btn_verify", 1)
        host.waitSeconds(3.0)
        assertEquals(UpdateAccountActivity::class.java, host.activity()!!.javaClass)
        // A successful verify sets the logged-in flag and stores a non-empty token in the Realm
        // user.
        assertTrue(Prefs.getBoolean2(AppConstants.isLoggedInKey))
        assertNotEquals("", UserRealm.getOrCreate().tokenOrEmpty)
    }

    @Test
    fun accountDetailsAreSavedThenHome() {
        host.signIn("3335550103")
        host.type("first_name_input", "Bilal")
        host.type("last_name_input", "Ahmed")
        host.tap("gender_textview", 1)
        host.tap("female_radio_button", 1)
        host.tap("ok_textview", 1)
        host.tap("date_of_birth_textview", 1)
        // The month is passed 1-based and saved zero-padded: 1990, 5, 17 is stored as
        // "1990-05-17".
        host.date(1990, 5, 17)
        // button1 is the dialog's positive button id.
        host.tap("button1", 1)
        host.tap("date_of_birth_textview", 1) // opened again, the picker holds the chosen date
        host.tap("button1", 1)
        host.waitSeconds(1.0)
        host.tap("save_button", 1)
        host.waitSeconds(3.0)
        assertEquals(HomeActivity::class.java, host.activity()!!.javaClass)
        val saved = host.server().backend().profile("3335550103")
        // The backend keeps gender in lower case, so the female radio button is saved as "female".
        assertEquals(listOf("Bilal", "Ahmed", "1990-05-17", "female"),
                listOf("firstName", "lastName", "dob", "gender").map { saved.get(it).asString })
        assertEquals("Bilal", UserRealm.getOrCreate().user.firstName)
    }

    @Test
    fun phoneNumberChecksAndCarriers() {
        val login = loginScreen()
        val message = login.getString(R.string.phone_format_error)
        // Five digits, a leading 4, and twelve digits: each one keeps the login screen and the
        // format error; the bad number is the assertion message, so a failure names it.
        for (bad in listOf("30012", "4001234567", "300123456789")) {
            next(bad)
            assertEquals(bad, message, phoneError())
            assertEquals(LoginActivity::class.java, host.activity()!!.javaClass)
        }
        // The carrier follows the leading digits as they are typed, with no tap on Next; a prefix
        // with no carrier gives an empty string.
        val carriers = mapOf("3001234567" to "Jazz", "3211234567" to "Jazz", "3101234567" to "Zong",
                "3301234567" to "Ufone", "3401234567" to "Telenor", "3551234567" to "SCO", "3601234567" to "")
        for ((number, carrier) in carriers) {
            host.type("etPhone", number)
            assertEquals(number, carrier, login.selectedNetwork)
        }
    }

    @Test
    fun wrongCodeShowsItsMessage() {
        loginScreen()
        next("3015550104")
        // Makes a code that differs in every digit: each digit goes up by one and 9 wraps to 0, so
        // 123459 becomes 234560.
        val wrong = host.text("otp_view")!!.map { if (it == '9') '0' else it + 1 }.joinToString("")
        host.type("otp_view", wrong)
        host.tap("btn_verify", 1)
        // The snackbar is read right after the tap, with no wait.
        assertEquals("Invalid PIN", host.text("snackbar_text"))
        assertEquals(VerificationActivity::class.java, host.activity()!!.javaClass)
    }

    @Test
    fun emptyFirstNameShowsItsMessage() {
        host.signIn("3025550105")
        host.type("last_name_input", "Ahmed")
        host.tap("save_button", 1)
        assertEquals(host.activity()!!.getString(R.string.first_name_required), host.text("snackbar_text"))
        assertEquals(UpdateAccountActivity::class.java, host.activity()!!.javaClass)
        // The last name on the backend is still empty, so the typed name was never saved.
        assertEquals("", host.server().backend().profile("3025550105").get("lastName").asString)
    }
}

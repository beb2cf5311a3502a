/*
 * Drives the whole app under Robolectric through account states: logging out, blocked and
 * suspended accounts, a session taken on another device, lost network, rating from the fare
 * screen, the address-lookup services and the ride notification. Most tests sign in through the
 * host, then change the account on the host's backend and launch again, because the app only sees
 * the new state when its start-up calls reach the backend. The store is wiped before each test so
 * no saved session routes a test past login. The geocoding test swaps Geocoder for a shadow so
 * that every service reads the same prepared addresses.
 */
package app.account

import android.app.AlertDialog
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.os.ResultReceiver
import app.location.SavedLocation
import app.model.trip.RideWrapper
import app.service.RideNotificationService
import com.draverel.rider.FareActivity
import com.draverel.rider.services.FetchAddressIntentService
import com.draverel.rider.services.FetchAddressToArrayListIntentService
import com.draverel.rider.services.FetchAddressToCityIntentService
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import java.util.Locale
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast

/** Jobs 34-40: log out, blocked, suspended, signed in elsewhere, offline, and the parts nothing starts. */
@RunWith(RobolectricTestRunner::class)
class AccountStatesTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own host and backend;
     * backend must stay below host, since it is read from it at construction.
     */
    private val host = AppHost()
    private val backend = host.server().backend()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun clearStore() {
        // Without this, a token or profile saved by an earlier test would send the launch straight
        // past login.
        RealmStore.deleteAllObjects()
    }

    /** A rider who signed up before signs in and closes the promotion on top of home. */
    private fun home(phone: String) {
        backend.register(phone, "Sara", "Malik", "female")
        host.signIn(phone)
        // The second argument picks which of the views with that id is tapped, counted from 1, as
        // the history and top-up tests below show with 2.
        host.tap("cancelIv", 1)
        assertEquals(HomeActivity::class.java, host.activity()!!.javaClass)
    }

    /** The app opened again (its calls then meet the account's new state). */
    private fun reopen(seconds: Double = 3.0) {
        host.launch()
        // The wait lets the start-up calls come back and route the app; a shorter wait can leave
        // the splash screen current.
        host.waitSeconds(seconds)
    }

    /**
     * Shared by the settings and block screens: tap the given logout control, confirm with the
     * dialog's yes, then wait for the route to login.
     */
    private fun logOutWithTheDialog(button: String) {
        host.waitSeconds(1.0)
        host.tap(button, 1)
        host.tap("yes", 1)
        host.waitSeconds(2.0)
    }

    /**
     * All three traces of the session must be gone: the current screen, the logged-in flag and the
     * stored token, which reads as empty after sign-out.
     */
    private fun assertSignedOut() {
        assertEquals(LoginActivity::class.java, host.activity()!!.javaClass)
        assertFalse(Prefs.getBoolean2(AppConstants.isLoggedInKey))
        assertEquals("", UserRealm.getOrCreate().tokenOrEmpty)
    }

    /** Login is the only screen left: back does not return into the signed-out session. */
    private fun assertBackLeavesTheApp() {
        host.back()
        // A null current activity means back finished the last activity, so the task has closed.
        assertNull(host.activity())
    }

    @Test
    fun logOutFromTheSettings() {
        home("3015550201")
        host.tap("nav_setting", 1)
        logOutWithTheDialog("logout_layout")
        assertSignedOut()
        assertBackLeavesTheApp()
        // The launch after logout reads the cleared flag and token, so it must land on login
        // again.
        reopen()
        assertEquals(LoginActivity::class.java, host.activity()!!.javaClass)
    }

    @Test
    fun blockedAccountShowsTheContactThenLogsOut() {
        home("3015550202")
        // The block is set after sign-in, so the app only learns of it on the next launch.
        backend.setBlocked("3015550202", true)
        reopen()
        assertEquals(BlockActivity::class.java, host.activity()!!.javaClass)
        assertTrue(host.text("tvContact")!!.contains("04211112222"))
        logOutWithTheDialog("btnLogout")
        assertSignedOut()
        assertBackLeavesTheApp()
    }

    @Test
    fun blockedAtSignInFetchesTheContactBySupport() {
        // Here the account is blocked before the first sign-in, so the block screen comes from the
        // sign-in answer, not from a launch.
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
        // Eight seconds of suspension: the regex accepts 00:00:00 to 00:00:09, since a few seconds
        // pass before the text is read.
        backend.setSuspended("3015550204", 8)
        reopen()
        assertEquals(SuspendActivity::class.java, host.activity()!!.javaClass)
        assertTrue(host.text("tvRemainingtime")!!, host.text("tvRemainingtime")!!.matches(Regex("00:00:0\\d")))
        // The countdown may end before the wall clock's suspension does; the app then asks again.
        for (i in 1..60) if (host.activity() !is HomeActivity) host.waitSeconds(1.0)
        // The warning toast appears when the suspension ends and home is shown again.
        assertEquals("Please do not do this again, otherwise you will suspend again...", ShadowToast.getTextOfLatestToast())
        assertEquals(HomeActivity::class.java, host.activity()!!.javaClass)

        // a twelve-hour suspension counts down from twelve hours
        backend.setSuspended("3015550204", 12 * 3600)
        reopen()
        // 12 × 3600 = 43200 seconds; read a few seconds in it shows 11:59:5x, or 12:00:00 if read
        // at once, which is why the hour may be 11 or 12.
        assertTrue(host.text("tvRemainingtime")!!, host.text("tvRemainingtime")!!.matches(Regex("1[12]:\\d+:\\d+")))
    }

    @Test
    fun signedInElsewhereSaysSoThenLogsOut() {
        home("3015550205")
        backend.signInElsewhere("3015550205")
        // A bare launch with a one-second wait, not reopen's three, so the notice is still open
        // when read.
        host.launch()
        host.waitSeconds(1.0)
        // The start's own loader may show after the notice: the notice is the alert among the dialogs.
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last()
        assertTrue(dialog.isShowing)
        assertEquals("You have an active session on another device",
                dialog.findViewById<android.widget.TextView>(android.R.id.message).text.toString())
        // The notice stays up for a while before the sign-out runs; three seconds covers it.
        host.waitSeconds(3.0)
        assertSignedOut()
    }

    @Test
    fun offlineShowsTheMessageUntilBackOnline() {
        home("3015550206")
        val message = host.activity()!!.getString(R.string.no_internet_connection)
        // Going offline shows the no-internet message, and while offline getInstance returns null
        // instead of a controller.
        host.network(false)
        assertEquals(message, host.text("snackbar_text"))
        assertNull(ApiController.getInstance(host.activity()!!))
        // A second offline report comes before the return online; four seconds later the message
        // must be gone and the controller available again.
        host.network(false)
        host.network(true)
        host.waitSeconds(4.0)
        assertNull(host.text("snackbar_text"))
        assertNotNull(ApiController.getInstance(host.activity()!!))
        // The probes ask the backend stand-in, never another host.
        assertEquals("127.0.0.1", ConnectivityChecker.call()!!.hostAddress)
    }

    @Test
    fun fareActivityRatesTheRideOfItsRideEvent() {
        home("3015550207")
        // Books a ride from home; the host then plays the driver's steps in order: accept, arrive,
        // start and complete.
        host.tap("confirm_booking_buton", 1)
        host.waitSeconds(2.0)
        host.ride("accept", null)
        host.waitSeconds(2.0)
        for (step in listOf("arrived", "start", "complete")) host.ride(step, null)
        host.waitSeconds(2.0)
        // Read after the ride completed, so this is the id of the ride just made.
        val rideId = backend.latestRideId("3015550207")
        // The extra as FareActivity reads it: a RideWrapper, the completed ride under "ride" as the backend sends it.
        val event = Gson().fromJson("{\"ride\":{\"_id\":\"$rideId\",\"createdAt\":\"2026-01-05T10:00:00.000Z\"," +
                "\"currentStatus\":\"End\",\"fare\":{\"total\":250.0}}}", RideWrapper::class.java)
        // Started from the application context, which is not an activity, so Android requires
        // FLAG_ACTIVITY_NEW_TASK.
        app.startActivity(Intent(app, FareActivity::class.java).putExtra(AppConstants.rideEventKey, event)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        host.settle()
        assertEquals(FareActivity::class.java, host.activity()!!.javaClass)
        host.tap("btn_submit", 1)
        // Submitting with no stars shows the snackbar and sends nothing; the rating reaches the
        // backend only after a value is typed.
        assertEquals("Select at least one star", host.text("snackbar_text"))
        host.type("rate_review", "4")
        host.tap("btn_submit", 1)
        host.waitSeconds(2.0)
        assertEquals(4, backend.rideRating(rideId))
    }

    /**
     * Builds one geocoder answer: the services under test report subLocality as the place name and
     * the address line as its address.
     */
    private fun address(city: String, line: String, area: String) = Address(Locale.US).apply {
        locality = city
        subLocality = area
        featureName = "12"
        setAddressLine(0, line)
    }

    /** A receiver that keeps what a service sends it, on the service's thread. */
    private class Results : ResultReceiver(null) {
        val sent = LinkedBlockingQueue<Pair<Int, Bundle>>()
        override fun onReceiveResult(resultCode: Int, resultData: Bundle) {
            sent.add(resultCode to resultData)
        }
        /**
         * Waits up to ten seconds; if nothing arrived, poll returns null and the !! fails the
         * test.
         */
        fun next() = sent.poll(10, TimeUnit.SECONDS)!!
    }

    private fun startService(intent: Intent) {
        app.startService(intent)
        host.settle()
    }

    /**
     * The device's geocoder for the services below. Robolectric's ShadowGeocoder takes its answers per
     * Geocoder (setFromLocation), and each service makes its own: this one gives every Geocoder the same.
     */
    @Implements(Geocoder::class)
    class Addresses {
        companion object {
            /**
             * Kept in the companion, so every Geocoder instance reads the same list; each step
             * below sets it before starting its service.
             */
            var found: List<Address> = emptyList()
        }

        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> = found.take(maxResults)
    }

    @Test
    @Config(shadows = [Addresses::class])
    fun fetchAddressServicesGeocodeThePointForTheirReceivers() {
        home("3015550208")
        // The prefix shared by the services' extra and result keys; each key below is this prefix
        // plus a suffix.
        val key = "com.google.android.gms.location.sample.locationaddress."
        val lahore = LatLng(31.5204, 74.3587)
        Addresses.found = listOf(address("Lahore", "Mall Road, Lahore", "Anarkali"))
        val located = Results()
        startService(Intent(app, FetchAddressIntentService::class.java).putExtra(key + "RECEIVER", located)
                .putExtra(key + "LOCATION_DATA_EXTRA", SavedLocation("pickup", lahore.latitude, lahore.longitude, null, null)))
        val (code, data) = located.next()
        val place = data.getSerializable(key + "RESULT_DATA_KEY") as SavedLocation
        // Result code 0 with the area as name and the address line as address; the service also
        // stores the locality as the pickup city.
        assertEquals(listOf(0, "Anarkali", "Mall Road, Lahore"), listOf(code, place.name, place.address))
        assertEquals("Lahore", Prefs.getString2(AppConstants.pickupCityKey))

        // BaseHomeFragment's receiver stores the city it is sent as the pickup city.
        Addresses.found = listOf(address("Karachi", "Saddar, Karachi", "Saddar"))
        // The home fragment's own receiver, built with a null handler, so it handles the result on
        // the service's thread.
        val cityReceiver = (host.activity() as HomeActivity).homeFragment!!.CityResultReceiver(null)
        startService(Intent(app, FetchAddressToCityIntentService::class.java).putExtra(key + "RECEIVER", cityReceiver)
                .putExtra("LAT_LONG_FOR_CITY", LatLng(24.8607, 67.0011)))
        // Polls up to 50 × 0.1 s = 5 s for the receiver to store the new city.
        for (i in 0 until 50) if (Prefs.getString2(AppConstants.pickupCityKey) != "Karachi") host.waitSeconds(0.1)
        assertEquals("Karachi", Prefs.getString2(AppConstants.pickupCityKey))

        Addresses.found = listOf(address("Lahore", "Mall Road, Lahore", "Anarkali"))
        val zoned = Results()
        startService(Intent(app, FetchAddressToArrayListIntentService::class.java).putExtra(key + "RECEIVER", zoned)
                .putExtra("LAT_LONG_FOR_CITY", lahore).putExtra("CITY_NAME", "LHR"))
        val (zoneCode, zone) = zoned.next()
        // Given the CITY_NAME extra, the service answers code 0, the locality and whether the
        // point lies inside, and also records that a city was caught.
        assertEquals(listOf(0, "Lahore", true), listOf(zoneCode, zone.getString(key + "CITY_RESULT_DATA_KEY"), zone.getBoolean(key + "ISINSIDE")))
        assertEquals("Lahore", Prefs.getString2(AppConstants.pickupCityKey))
        assertTrue(Prefs.getBoolean2(AppConstants.isCityNameCaughtKey))
    }

    @Test
    fun rideNotificationServicePostsItsOngoingNotification() {
        startService(Intent(app, RideNotificationService::class.java))
        // Fetches the notification the service posted under id 13; the !! fails the test if
        // nothing was posted.
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(13)!!
        assertEquals("B4U CAB at your service...", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        // Tests the ongoing bit in flags, so the notification cannot be swiped away.
        assertTrue(posted.flags and Notification.FLAG_ONGOING_EVENT != 0)
        // Tapping the notification opens HomeActivity.
        assertEquals(HomeActivity::class.java.name, shadowOf(posted.contentIntent).savedIntent.component!!.className)
    }
}

/*
 * Runs the ride lifecycle from the home screen: class choice and promo, booking, search and
 * cancel, following the driver, contact, cancel with a reason, the in-ride sheet, push events,
 * rating and state after a restart. The helpers stack up: home registers and signs in a rider on
 * an emptied store, booked adds the booking tap, and accepted has the ride accepted. host.ride
 * then sends later events by name, with an optional position. Each test uses its own number, so
 * the backend's newest ride for it belongs to that test. Results come from the ride status, the
 * home fragment's child sheets, view text and the latest toast.
 */
package app.ride

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.realm.RealmStore
import app.start.AppHost
import app.util.AppConstants
import app.util.Prefs
import com.draverel.rider.R
import com.draverel.rider.services.MyFirebaseMessagingService
import com.draverel.rider.ui.home.HomeActivity
import com.draverel.rider.ui.home.bottomsheet.starttoride.StartToRideFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Jobs 9-17: choosing a class, booking, following the driver, contact, cancelling, the ride, push events, rating, resuming. */
@RunWith(RobolectricTestRunner::class)
class RideJobsTest {
    /**
     * The application, used for string resources and for starting the messaging service.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** A rider who signed up before, signed in on the home screen with the promo banner closed. */
    private fun home(phone: String): AppHost {
        // The store is emptied here rather than in a @Before method, because every test gets its
        // host through this helper.
        RealmStore.deleteAllObjects()
        val host = AppHost()
        host.server().backend().register(phone, "Ayesha", "Khan", "female")
        host.signIn(phone)
        host.waitSeconds(5.0)
        // Tapped without a check, so the banner must be up after the five-second wait.
        host.tap("cancelIv", 1)
        return host
    }

    private fun booked(phone: String): AppHost {
        val host = home(phone)
        host.tap("confirm_booking_buton", 1)
        host.waitSeconds(2.0)
        return host
    }

    private fun accepted(phone: String): AppHost {
        val host = booked(phone)
        // Events that carry no position take null.
        host.ride("accept", null)
        host.waitSeconds(2.0)
        return host
    }

    /**
     * The status of this number's newest ride on the backend, such as "Request", "Arriving" or
     * "Cancel".
     */
    private fun status(host: AppHost, phone: String) =
        host.server().backend().rideStatus(host.server().backend().latestRideId(phone))

    private fun sheets(host: AppHost) =
        (host.activity() as HomeActivity).homeFragment!!.childFragmentManager.fragments.map { it.javaClass.simpleName }

    private fun toast() = ShadowToast.getTextOfLatestToast()

    @Test
    fun job9_classesShowTheBackendsFareAndEtaAndThePromoGoesWithTheBooking() {
        val host = home("3101000009")
        val screen = host.screen()
        // the backend's figures: Bike 60 PKR in 3 minutes, Business 350 PKR in 7 minutes
        assertTrue(screen, screen.contains("\"Bike\"") && screen.contains("\"60 PKR\"") && screen.contains("\"3 min\""))
        assertTrue(screen, screen.contains("\"Business\"") && screen.contains("\"350 PKR\"") && screen.contains("\"7 min\""))

        host.tap("tv_promoTxt", 1)
        host.tap("btn_apply_promo", 1)
        // Applying an empty code puts the error on the field and keeps the dialog open.
        assertEquals(app.getString(R.string.enter_promo_code), promoError())
        host.type("et_promo_code", "RIDE50")
        host.tap("btn_apply_promo", 1)
        // The promo view shows the code that was applied.
        assertEquals("RIDE50", host.text("promo"))

        // a tap on the first class, Bike, centres it and books it
        host.tap("Bike", 1)
        host.tap("confirm_booking_buton", 1)
        host.waitSeconds(2.0)
        assertTrue(sheets(host).contains("SendRequestFragment"))
        assertEquals("Request", status(host, "3101000009"))
        // The search sheet shows the class name stored in Prefs.
        assertEquals(Prefs.getStringOrDefault(AppConstants.vehicleClassNameKey, ""), host.text("tv_vehicle_type"))
        assertEquals("Bike", host.text("tv_vehicle_type"))
    }

    @Test
    fun job9_bookingWaitsForTheClasses() {
        val host = home("3101000019")
        val backend = host.server().backend()
        // Holds back the class-list reply; the finally releases it even if an assert fails, since
        // the backend outlives this test.
        backend.holdClassList(true)
        try {
            // a new start: the class sheet is up (its button off) while the class list is still on its way
            relaunch(host, "VehicleSelectionFragment")
            // The button is off while the list is pending, so the tap after it books nothing.
            assertFalse(host.activity()!!.findViewById<View>(R.id.confirm_booking_buton).isEnabled)
            host.tap("confirm_booking_buton", 1)
        } finally {
            backend.holdClassList(false)
        }
        host.waitSeconds(2.0)
        // After the release, that earlier tap still did not open the search sheet.
        assertTrue(!sheets(host).contains("SendRequestFragment"))
    }

    private fun promoError() =
        ShadowDialog.getShownDialogs().last().findViewById<TextView>(R.id.et_promo_code).error?.toString()

    @Test
    fun job10_bookThenCancelWhileSearchingAndNoDriverFound() {
        val host = booked("3101000010")
        assertEquals(app.getString(R.string.find_boss), host.text("find_a_boss"))
        host.tap("tv_cancel", 1)
        host.tap("yes_cancel_ride", 1)
        host.waitSeconds(2.0)
        // The backend has the ride cancelled, and home's controls are back.
        assertEquals("Cancel", status(host, "3101000010"))
        assertTrue(!sheets(host).contains("SendRequestFragment"))
        assertTrue(host.screen(), host.screen().contains("iv_drawer_icon") && host.screen().contains("current_position_btn"))

        // After a cancel the button stays off until the class sheet resumes (a touch can't book): the rider reopens the app.
        assertFalse(host.activity()!!.findViewById<View>(R.id.confirm_booking_buton).isEnabled)
        // Restarting brings the class sheet back with its button on, so the tap books.
        relaunch(host, "VehicleSelectionFragment")
        host.tap("confirm_booking_buton", 1)
        host.waitSeconds(2.0)
        assertEquals("Request", status(host, "3101000010"))
        // No driver: the toast shows and the search sheet closes.
        host.ride("nodriver", null)
        host.waitSeconds(2.0)
        assertEquals("No driver is available right now. Please try again.", toast())
        assertTrue(!sheets(host).contains("SendRequestFragment"))
    }

    @Test
    fun job11_followTheDriverToThePickup() {
        val host = accepted("3101000011")
        assertTrue(sheets(host).contains("WayToRideFragment"))
        assertTrue(host.screen().contains("\"Bilal Khan\""))

        val home = (host.activity() as HomeActivity).homeFragment!!
        // The driver's new position is "latitude,longitude".
        host.ride("moved", "31.5150,74.3440")
        host.waitSeconds(3.0)
        val marker = home.viewModel!!.inRideMarker!!.position
        // A tolerance of 0.0005 degrees allows for rounding of the marker position.
        assertEquals(31.5150, marker.latitude, 0.0005)
        assertEquals(74.3440, marker.longitude, 0.0005)

        host.ride("arrived", null)
        host.waitSeconds(2.0)
        assertEquals(app.getString(R.string.arrived_at_pickup), host.text("driverStatus"))
    }

    @Test
    fun job12_callOrMessageTheDriverOrTheCompany() {
        val host = accepted("3101000012")
        host.tap("iv_message", 1)
        assertEquals(Intent.ACTION_VIEW, host.outside()!!.action)
        // The message intent opens an sms: URI with the driver's number.
        assertEquals("sms:03011234567", host.outside()!!.data.toString())

        // the call view opens the contact sheet: the company's number, then the driver's own
        host.tap("iv_call", 1)
        assertEquals("04211112222", host.text("tv_contact_number"))
        // A tap on iv_call in the contact sheet dials the company number; the third tap opens the
        // sheet again for the driver's direct call.
        host.tap("iv_call", 1)
        assertEquals(Intent.ACTION_DIAL, host.outside()!!.action)
        assertEquals("tel:04211112222", host.outside()!!.data.toString())
        host.tap("iv_call", 1)
        host.tap("iv_direct_call", 1)
        assertEquals("tel:03011234567", host.outside()!!.data.toString())
    }

    @Test
    fun job13_cancelAnAcceptedRideWithAReason() {
        val host = accepted("3101000013")
        host.tap("btn_cancel_ride", 1)
        host.waitSeconds(2.0)
        // The warning names the cancellation fee and the class.
        assertTrue(host.text("tv_permission")!!.contains("PKR 40 for Rickshaw"))
        host.tap("yes_cancel_ride", 1)
        host.tap("btn_submit_ride_cancel", 1)
        // Submitting with no reason only toasts; the ride stays "Arriving".
        assertEquals(app.getString(R.string.plz_select_reason), toast())
        assertEquals("Arriving", status(host, "3101000013"))

        host.tap("radioButton4", 1)
        host.tap("btn_submit_ride_cancel", 1)
        host.waitSeconds(2.0)
        // With a reason picked, the backend has the ride cancelled.
        assertEquals("Cancel", status(host, "3101000013"))
        assertEquals(app.getString(R.string.ride_canceled), toast())
        assertTrue(!sheets(host).contains("WayToRideFragment"))
        assertTrue(!sheets(host).contains("SendRequestFragment"))
        // The drop-off field goes back to its prompt.
        assertEquals(app.getString(R.string.where_you_want_to_go), host.text("where_to_go"))

        // Booking again: the device's place is the pickup again, as the card shows, and the tapped class goes out.
        host.waitSeconds(2.0)
        host.tap("Bike", 1)
        host.waitSeconds(2.0)
        host.tap("confirm_booking_buton", 1)
        host.waitSeconds(2.0)
        assertEquals("Request", status(host, "3101000013"))
        val backend = host.server().backend()
        // The backend stores the booking as the class id, a space, then the pickup address, which
        // must equal the card's text.
        assertEquals("vc-bike " + host.text("pickup_address"), backend.rideBooking(backend.latestRideId("3101000013")))
    }

    @Test
    fun job13_aCancelByTheDriverOrTheCompanyShowsAsSuch() {
        val host = accepted("3101000113")
        host.ride("cancel", null)
        host.waitSeconds(2.0)
        // A cancel from the driver shows its own message in the description.
        assertEquals(app.getString(R.string.ride_cancelled_by_boss), host.text("description"))
        host.tap("close", 1)

        relaunch(host, "VehicleSelectionFragment")
        host.tap("confirm_booking_buton", 1)
        host.waitSeconds(2.0)
        host.ride("accept", null)
        host.waitSeconds(2.0)
        // The company side cancels the newly accepted ride, and its own message shows.
        host.server().backend().agentCancels(host.server().backend().latestRideId("3101000113"))
        host.waitSeconds(2.0)
        assertTrue(host.screen(), host.screen().contains(app.getString(R.string.ride_cancelled_by_agent)))
    }

    @Test
    fun job14_theInRideSheetShowsTheStartedRide() {
        val host = accepted("3101000014")
        host.ride("arrived", null)
        host.ride("start", null)
        host.waitSeconds(2.0)
        val sheet = (host.activity() as HomeActivity).homeFragment!!.childFragmentManager.fragments
            .filterIsInstance<StartToRideFragment>().single()
        val shown = texts(sheet.requireView())
        // The list of texts is the failure message.
        assertTrue(shown.toString(), shown.containsAll(listOf("Bilal Khan", "START", "Liberty Market")))
    }

    /**
     * Collects view texts depth-first in child order; buttons count as TextViews, so their labels
     * are included, and other leaves add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun job15_pushEventsNeedARideAndANewTokenReachesTheBackend() {
        val host = home("3101000015")
        // no ride of this rider is stored: a ride event is not passed on
        host.push("{\"code\":200,\"type\":10,\"data\":{\"ride\":{\"_id\":\"x\",\"currentStatus\":\"Arrived\"}}}")
        assertTrue(!sheets(host).contains("WayToRideFragment"))

        // Starting the service with the NEW_TOKEN action and a token extra acts as a token
        // refresh.
        app.startService(Intent(app, MyFirebaseMessagingService::class.java)
            .setAction("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "push-token-15"))
        host.waitSeconds(2.0)
        // The new token reaches the backend and is kept in Prefs.
        assertEquals("push-token-15", host.server().backend().fcmToken("3101000015"))
        assertEquals("push-token-15", Prefs.getStringOrDefault(AppConstants.fcmTokenKey, ""))
    }

    @Test
    fun job16_rateACompletedTripWithAReasonForALowRating() {
        val host = accepted("3101000016")
        host.ride("arrived", null)
        host.ride("start", null)
        host.ride("complete", null)
        host.waitSeconds(2.0)
        assertTrue(host.screen().contains("RateReviewTripFragment"))
        val rideId = host.server().backend().latestRideId("3101000016")
        host.tap("btn_compliments", 1)
        assertTrue(host.screen().contains("ComplimentFragment"))
        host.back()

        host.tap("btn_submit", 1)
        // Submitting with no stars shows the message asking for one.
        assertTrue(host.screen().contains(app.getString(R.string.select_atleast_one_star)))

        // Two stars counts as low, so submitting asks for a reason.
        host.type("rate_review", "2")
        host.tap("btn_submit", 1)
        host.tap("btn_submit_ride_cancel", 1)
        assertEquals(app.getString(R.string.select_low_reason_rating), toast())
        // Nothing is stored until a reason is picked.
        assertEquals(null, host.server().backend().rideRating(rideId))

        host.tap("radioButton6", 1)
        host.tap("btn_submit_ride_cancel", 1)
        host.waitSeconds(2.0)
        // With a reason picked, the backend stores a rating of 2.
        assertEquals(2, host.server().backend().rideRating(rideId))
    }

    @Test
    fun job17_aNewStartShowsTheRideUnderWayOrUnratedAgain() {
        val host = accepted("3101000017")
        // Restarted while the driver is on the way: the same sheet comes back with the driver and
        // vehicle.
        relaunch(host, "WayToRideFragment")
        assertTrue(sheets(host).contains("WayToRideFragment"))
        assertTrue(host.screen(), host.screen().contains("\"Bilal Khan\""))
        assertTrue(host.screen(), host.screen().contains("\"VH-0102\"")) // his vehicle

        host.ride("arrived", null)
        host.waitSeconds(2.0)
        assertEquals(app.getString(R.string.arrived_at_pickup), host.text("driverStatus")) // on the restored sheet
        host.ride("start", null)
        host.ride("complete", null)
        host.waitSeconds(2.0)
        // After completion, a restart brings back the rating sheet for the unrated trip.
        relaunch(host, "RateReviewTripFragment")
        assertTrue(host.screen().contains("RateReviewTripFragment"))
    }

    /** The app closed and started again with the stored session, until the sheet shows (the promo banner closed). */
    private fun relaunch(host: AppHost, sheet: String) {
        // Up to 30 one-second waits for the sheet's class name to show.
        host.relaunch()
        for (i in 1..30) if (!host.screen().contains(sheet)) host.waitSeconds(1.0)
        // The banner is closed only if it shows after the restart.
        if (host.screen().contains("cancelIv")) host.tap("cancelIv", 1)
    }
}

package app.rides

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.network.callback.ApiController
import app.network.result.FailureResult
import app.network.result.SuccessResult
import app.realm.RealmStore
import app.rider.remote.ResponseListener
import app.start.AppHost
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Jobs 23-24: the ride history, a ride's details and its dispute. */
@RunWith(RobolectricTestRunner::class)
class RidesJobsTest {
    private lateinit var host: AppHost

    @Before
    fun clearStore() {
        RealmStore.deleteAllObjects()
    }

    /** A ride requested as the app requests it; the driver side then ends or cancels it. */
    private fun ride(phone: String, classId: String, complete: Boolean): String {
        val request = JSONObject()
            .put("vehicleClassId", classId)
            .put("pickUpPoint", JSONObject().put("lat", 31.5106).put("lng", 74.3440).put("name", "Liberty Market").put("address", "Gulberg III, Lahore"))
            .put("destinationPoint", JSONObject().put("lat", 31.4671).put("lng", 74.2663).put("name", "Emporium Mall").put("address", "Johar Town, Lahore"))
        ApiController.getInstance(host.activity()!!)!!.requestRide(request, object : ResponseListener {
            override fun onSuccess(result: SuccessResult) {}
            override fun onFailure(result: FailureResult) {}
        })
        host.waitSeconds(1.0)
        val backend = host.server().backend()
        val id = backend.latestRideId(phone)
        backend.acceptRide(id)
        if (complete) {
            backend.driverArrived(id)
            backend.startRide(id)
            backend.completeRide(id)
        } else {
            backend.driverCancels(id)
        }
        host.waitSeconds(2.0)
        return id
    }

    /** Signs in, has one ride completed (Mini) and a newer one cancelled, and opens the history. */
    private fun openHistory(phone: String): String {
        host = AppHost()
        host.server().backend().register(phone, "Omar", "Farooq", "male")
        host.signIn(phone)
        if (host.screen().contains("cancelIv")) host.tap("cancelIv", 1)
        val completed = ride(phone, "vc-mini", true)
        ride(phone, "vc-bike", false)
        host.tap("nav_ride_history", 1)
        host.waitSeconds(3.0)
        return completed
    }

    private fun views(id: String): List<View> {
        val activity = host.activity()!!
        val res = activity.resources.getIdentifier(id, "id", activity.packageName)
        val found = ArrayList<View>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v.id == res) found.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return found
    }

    private fun texts(id: String) = views(id).map { (it as TextView).text.toString() }

    private fun tapRow(id: String, nth: Int) {
        var view: View = views(id)[nth - 1]
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        host.waitSeconds(2.0)
    }

    @Test
    fun historyListsFinishedRidesNewestFirst() {
        openHistory("3004440001")
        assertEquals(listOf("CANCEL", "Trip is ended"), texts("tv_ride_status"))
        assertEquals(listOf("Liberty Market", "Liberty Market"), texts("tv_pick_up"))
        assertEquals("", texts("tv_rideTotal")[0])
        assertTrue(texts("tv_rideTotal")[1].endsWith("PKR"))
    }

    @Test
    fun finishedRideOpensItsDetails() {
        openHistory("3004440002")
        tapRow("tv_ride_status", 2)
        assertTrue(host.screen(), host.screen().contains("fragment: app.location.model.RideHistoryDetailFragment"))
        assertEquals("Usman Ali", host.text("tv_driver_name"))
        assertEquals("Mehran", host.text("tv_vehcal_model"))
        assertEquals("LEC 5678", host.text("tv_plate_number"))
    }

    @Test
    fun disputeNeedsAReasonThenIsSent() {
        val phone = "3004440003"
        val completed = openHistory(phone)
        tapRow("tv_ride_status", 2)
        host.tap("btn_dispute", 1)
        host.tap("btn_submit_ride_dispute", 1)
        assertEquals("Please describe the reason", ShadowToast.getTextOfLatestToast())
        host.tap("wrong_kilometers", 1)
        host.tap("btn_submit_ride_dispute", 1)
        assertNull(host.server().backend().rideDispute(completed))
        host.type("editText1", "Took a long way round")
        host.tap("btn_submit_ride_dispute", 1)
        host.waitSeconds(2.0)
        assertEquals("Wrong kilometers or wrong time in the trip: Took a long way round", host.server().backend().rideDispute(completed))
        assertTrue(host.screen().contains("yes_cancel_ride"))
        host.tap("yes_cancel_ride", 1)
        assertEquals("Disputed", host.text("btn_dispute"))
        assertFalse(views("btn_dispute")[0].isEnabled)
    }
}

/*
 * Tests the ride history end to end. Rides are requested through the app's ApiController, and the
 * host's backend then accepts them and either completes or cancels them. The tests then check the
 * history list, a ride's details with its fare breakdown and route, rating a past ride, and a
 * dispute. The last two tests check the empty state and, by driving RidesDataSource directly with
 * a repository that never answers, that a failed page still ends its pending load. host is
 * lateinit because each test builds it itself or through openHistory.
 */
package app.rides

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PageKeyedDataSource
import app.bridge.RateReviewTripFragment
import app.listeners.LoadingCallback
import app.location.model.RideHistoryDetailFragment
import app.network.callback.ApiController
import app.network.result.FailureResult
import app.network.result.SuccessResult
import app.realm.RealmStore
import app.ride.model.Ride
import app.rider.remote.ResponseListener
import app.rides.history.holder.CompletedRidesFragment
import app.rides.history.holder.RidesDataSource
import app.rides.history.holder.RidesRepository
import app.rides.history.holder.RidesRepositoryImpl
import app.rides.history.holder.RidesViewModel
import app.start.AppHost
import com.draverel.rider.app.BravoRiderApplication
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

/** Jobs 23-25: the ride history, a ride's details with its dispute, and rating a past ride. */
@RunWith(RobolectricTestRunner::class)
class RidesJobsTest {
    private lateinit var host: AppHost

    @Before
    fun clearStore() {
        RealmStore.deleteAllObjects()
    }

    /** A ride requested as the app requests it; the driver side then ends or cancels it. */
    private fun ride(phone: String, classId: String, complete: Boolean): String {
        // The body carries the fields the tests read back: the vehicle class and the pickup and
        // destination names.
        val request = JSONObject()
            .put("vehicleClassId", classId)
            .put("pickUpPoint", JSONObject().put("lat", 31.5106).put("lng", 74.3440).put("name", "Liberty Market").put("address", "Gulberg III, Lahore"))
            .put("destinationPoint", JSONObject().put("lat", 31.4671).put("lng", 74.2663).put("name", "Emporium Mall").put("address", "Johar Town, Lahore"))
        // The listener ignores the answer; the id is taken from the backend instead.
        ApiController.getInstance(host.activity()!!)!!.requestRide(request, object : ResponseListener {
            override fun onSuccess(result: SuccessResult) {}
            override fun onFailure(result: FailureResult) {}
        })
        // One second for the request to reach the backend before latestRideId looks it up.
        host.waitSeconds(1.0)
        val backend = host.server().backend()
        val id = backend.latestRideId(phone)
        backend.acceptRide(id)
        // A completed ride goes through arrive, start and complete in that order; otherwise the
        // driver cancels after accepting.
        if (complete) {
            backend.driverArrived(id)
            backend.startRide(id)
            backend.completeRide(id)
        } else {
            backend.driverCancels(id)
        }
        // Lets the app receive the ride events before the next step.
        host.waitSeconds(2.0)
        return id
    }

    /** Signs in, has one ride completed (Mini) and a newer one cancelled, and opens the history. */
    private fun openHistory(phone: String): String {
        host = AppHost()
        host.server().backend().register(phone, "Omar", "Farooq", "male")
        host.signIn(phone)
        // The promotion does not always show, so it is closed only when the screen lists it.
        if (host.screen().contains("cancelIv")) host.tap("cancelIv", 1)
        // The completed ride is made first, so the cancelled one is newer and heads the list.
        val completed = ride(phone, "vc-mini", true)
        ride(phone, "vc-bike", false)
        host.tap("nav_ride_history", 1)
        host.waitSeconds(3.0)
        return completed
    }

    /**
     * Casts every view with the id to TextView; a view of another kind would throw
     * ClassCastException.
     */
    private fun texts(id: String) = host.views(id).map { (it as TextView).text.toString() }

    /**
     * single() fails when there is no detail fragment or more than one.
     */
    private fun detail() = (host.activity() as FragmentActivity).supportFragmentManager.fragments
        .filterIsInstance<RideHistoryDetailFragment>().single()

    @Test
    fun historyListsFinishedRidesNewestFirst() {
        openHistory("3004440001")
        // Newest first: the cancelled ride, then the completed one.
        assertEquals(listOf("CANCEL", "Trip is ended"), texts("tv_ride_status"))
        assertEquals(listOf("Liberty Market", "Liberty Market"), texts("tv_pick_up"))
        // The cancelled ride has an empty total; only the completed one shows an amount in PKR.
        assertEquals("", texts("tv_rideTotal")[0])
        assertTrue(texts("tv_rideTotal")[1].endsWith("PKR"))
    }

    @Test
    fun finishedRideOpensItsDetails() {
        openHistory("3004440002")
        // The second row is the older, completed ride.
        host.tap("tv_ride_status", 2)
        host.waitSeconds(2.0)
        assertTrue(host.screen(), host.screen().contains("fragment: app.location.model.RideHistoryDetailFragment"))
        assertEquals("Usman Ali", host.text("tv_driver_name"))
        assertEquals("Mehran", host.text("tv_vehcal_model"))
        assertEquals("LEC 5678", host.text("tv_plate_number"))
        // The fare of the Mini class (base 90, 24 a km, 3 a minute) over the backend's 11.5 km in 27 minutes.
        assertEquals("447.0", host.text("tv_fare_amount"))
        detail().binding!!.fareHeader.performClick()
        host.waitSeconds(1.0)
        // 90 + 24 × 11.5 = 90 + 276 = 366, plus 3 × 27 = 81, gives 447.0; the per-km and
        // per-minute parts show without decimals.
        assertEquals(listOf("90.0 PKR", "276 PKR", "81 PKR", "447.0 PKR"),
            listOf("base_textview", "tv_pkm", "tv_pMin", "amount_charged").map { host.text(it) })
        assertEquals("You travelled 11.5 km in 27min", host.text("travel_textview"))
        assertEquals("1.0x ", host.text("tv_peak"))
        // The route of rider.ride.locations, from the pickup to the destination.
        val route = detail().routePoints
        // Eleven points, the first at the pickup and the last at the destination of the request
        // above.
        assertEquals(11, route.size)
        assertEquals(31.5106, route.first().latitude, 1e-9)
        assertEquals(74.3440, route.first().longitude, 1e-9)
        assertEquals(31.4671, route.last().latitude, 1e-9)
        assertEquals(74.2663, route.last().longitude, 1e-9)
    }

    @Test
    fun pastRideIsRatedFromItsDetails() {
        val completed = openHistory("3004440004")
        host.tap("tv_ride_status", 2)
        host.waitSeconds(2.0)
        host.tap("tv_rate", 1)
        // The rating screen opens over the details, the newest on the screen (the trip's own may lie under the history).
        assertTrue(host.screen(), (host.activity() as FragmentActivity).supportFragmentManager.fragments.last() is RateReviewTripFragment)
        host.type("rate_review", "4")
        // Passing the count of submit buttons taps the last one, the rating screen's, which lies
        // on top.
        host.tap("btn_submit", host.views("btn_submit").size)
        host.waitSeconds(2.0)
        assertEquals(4, host.server().backend().rideRating(completed))
        // The details update in place: the bar shows 4, the rate link is removed and the detail
        // fragment stays visible.
        assertEquals(4f, detail().binding!!.ratingBar.rating, 0f)
        assertTrue(host.views("tv_rate").isEmpty())
        assertTrue(detail().isVisible)
    }

    @Test
    fun disputeNeedsAReasonThenIsSent() {
        val phone = "3004440003"
        val completed = openHistory(phone)
        host.tap("tv_ride_status", 2)
        host.waitSeconds(2.0)
        host.tap("btn_dispute", 1)
        // With no reason chosen, submitting only shows the toast.
        host.tap("btn_submit_ride_dispute", 1)
        assertEquals("Please describe the reason", ShadowToast.getTextOfLatestToast())
        host.tap("wrong_kilometers", 1)
        host.tap("btn_submit_ride_dispute", 1)
        // A reason chosen with no text typed still sends nothing to the backend.
        assertNull(host.server().backend().rideDispute(completed))
        host.type("editText1", "Took a long way round")
        host.tap("btn_submit_ride_dispute", 1)
        host.waitSeconds(2.0)
        // The stored dispute joins the reason's label and the typed text with ": ".
        assertEquals("Wrong kilometers or wrong time in the trip: Took a long way round", host.server().backend().rideDispute(completed))
        assertTrue(host.screen().contains("yes_cancel_ride"))
        host.tap("yes_cancel_ride", 1)
        // After confirmation the button reads Disputed and is disabled, so the same ride cannot be
        // disputed again.
        assertEquals("Disputed", host.text("btn_dispute"))
        assertFalse(host.views("btn_dispute")[0].isEnabled)
    }

    @Test
    fun emptyHistoryShowsItsEmptyStateAndStopsLoading() {
        host = AppHost()
        host.server().backend().register("3004440005", "Omar", "Farooq", "male")
        host.signIn("3004440005")
        if (host.screen().contains("cancelIv")) host.tap("cancelIv", 1)
        host.tap("nav_ride_history", 1)
        host.waitSeconds(3.0)
        assertEquals(1, host.views("empty_imageview").size)
        // Walks the whole fragment tree, since the completed-rides tab sits in a child fragment
        // manager, not the activity's.
        fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        val tab = all((host.activity() as FragmentActivity).supportFragmentManager.fragments).filterIsInstance<CompletedRidesFragment>().single()
        // The view model's loading state reads false once the empty first page has come back.
        assertEquals(false, ViewModelProvider(tab)[RidesViewModel::class.java].loadingState.value)
    }

    @Test
    fun aFailedHistoryPageEndsItsLoad() {
        host = AppHost()
        val answers = mutableListOf<String>()
        // The repository never answers, so only the onFailure calls below settle the loads.
        val source = RidesDataSource(object : RidesRepository {
            override fun fetchRides(jsonObject: JSONObject, callback: ResponseListener) {}
        }, object : LoadingCallback {
            override fun setLoading(isLoading: Boolean) {}
        })
        // Asks for 30 items with placeholders off; only the three-argument onResult is expected to
        // be called.
        source.loadInitial(PageKeyedDataSource.LoadInitialParams(30, false), object : PageKeyedDataSource.LoadInitialCallback<JSONObject, Ride>() {
            override fun onResult(data: List<Ride>, position: Int, totalCount: Int, previousPageKey: JSONObject?, nextPageKey: JSONObject?) {}
            override fun onResult(data: List<Ride>, previousPageKey: JSONObject?, nextPageKey: JSONObject?) { answers.add("initial ${data.size} $nextPageKey") }
        })
        // The failure's message is toasted and the initial callback gets an empty page with no
        // next key, recorded as "initial 0 null".
        source.onFailure(FailureResult(12, "Server error"))
        assertEquals("Server error", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("initial 0 null"), answers)
        // A page asked for later is answered as that page, not as the failed first one.
        source.loadAfter(PageKeyedDataSource.LoadParams(JSONObject().put("page", 2), 10), object : PageKeyedDataSource.LoadCallback<JSONObject, Ride>() {
            override fun onResult(data: List<Ride>, adjacentPageKey: JSONObject?) { answers.add("after ${data.size} $adjacentPageKey") }
        })
        source.onFailure(FailureResult(12, "Server error"))
        assertEquals(listOf("initial 0 null", "after 0 null"), answers)
        // With no activity current (a restored screen before it resumes) a page is not asked for.
        BravoRiderApplication.instance!!.currentActivity = null
        // No assertion follows: the test passes as long as this call throws nothing.
        RidesRepositoryImpl().fetchRides(JSONObject().put("page", 1), source)
    }
}

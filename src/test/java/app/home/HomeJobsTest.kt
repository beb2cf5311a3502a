/*
 * Tests the home map after sign-in: the device position used as the pickup, the drawer, pickup and
 * drop-off chosen by search or by moving the map, the service-area check and the drawn route.
 * signIn registers the rider on the backend first, so sign-in lands on home, and closes the banner
 * if it shows. search walks the search screen for one field. The system property
 * rider.device.location sets the device position and is cleared after each test. Assertions read
 * the HomeViewModel's ride request, the Prefs city keys and view text.
 */
package app.home

import android.view.View
import android.widget.TextView
import app.home.sheet.HomeViewModel
import app.map.route.GeoUtils
import app.realm.RealmStore
import app.rides.RidesHistoryFragment
import app.start.AppHost
import app.util.AppConstants
import app.util.Prefs
import com.draverel.rider.R
import com.draverel.rider.ui.choosefrommap.PlaceSearchFromMapsActivity
import com.draverel.rider.ui.home.HomeActivity
import com.draverel.rider.ui.pickup.PickupLocation
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.navigation.NavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Jobs 5-8: the home map and its drawer, places by search and on the map, the route. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    /**
     * Assigned only in signIn, so every test must call it before any helper that uses host;
     * otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var host: AppHost

    @Before
    fun clearStore() {
        RealmStore.deleteAllObjects()
    }

    @After
    fun deviceBackHome() {
        // System properties live for the whole JVM, so a position set by one test would otherwise
        // carry into the next.
        System.clearProperty("rider.device.location")
    }

    /** A rider who signed up before lands on the home map; the promo banner on top is closed. */
    private fun signIn(phone: String) {
        host = AppHost()
        // Registered before sign-in, so this rider skips the account-details screen that a new
        // number reaches in SignInJobsTest.
        host.server().backend().register(phone, "Ayesha", "Khan", "female")
        host.signIn(phone)
        host.waitSeconds(2.0)
        // The banner does not always show, so it is closed only when its id appears in the screen
        // text.
        if (host.screen().contains("cancelIv")) host.tap("cancelIv", 1)
    }

    /** Opens the pickup (header) or drop-off (expandable) search, searches and picks the first row. */
    private fun search(field: String, text: String, city: Int = -1) {
        host.tap(field, 1)
        // city is zero-based and the tap count is 1-based, so city 2 taps the third cities entry;
        // -1 keeps the default city.
        if (city >= 0) host.tap("cities", city + 1)
        host.type("search_input", text)
        host.waitSeconds(2.0)
        // Picks the first prediction after a two-second wait for results.
        host.tap("predictedRow", 1)
        host.waitSeconds(1.0)
    }

    /**
     * Fails with a NullPointerException if the home fragment or its view model is not there yet,
     * and with a ClassCastException if home is not on top.
     */
    private fun homeModel(): HomeViewModel = (host.activity() as HomeActivity).homeFragment!!.viewModel!!

    /**
     * Rounds to four decimal places, so 31.52041 and 31.52039 both read "31.5204"; null stays
     * null, so assertEquals can compare a missing position.
     */
    private fun position(latLng: LatLng?) = latLng?.let { "%.4f,%.4f".format(it.latitude, it.longitude) }

    @Test
    fun homeMapNamesTheDevicePositionAndTheDrawerOpensItsScreens() {
        signIn("3001110005")
        val home = host.activity() as HomeActivity
        // With the property unset, the device's own position gives this pickup name and the
        // coordinates below.
        assertEquals("Liberty Market", host.text("pickup_address"))
        assertEquals("31.5204,74.3587", position(homeModel().rideRequest?.pickupLatLng))
        val header = home.findViewById<NavigationView>(R.id.nav_view).getHeaderView(0)
        assertEquals("Ayesha Khan", header.findViewById<TextView>(R.id.tv_name).text.toString())
        // The footer is the version label followed by the version name.
        assertEquals(home.getString(R.string.version) + "1.6.7", home.findViewById<TextView>(R.id.become_a_boss).text.toString())

        host.tap("iv_drawer_icon", 1)
        host.tap("nav_ride_history", 1)
        host.waitSeconds(1.0)
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.container) is RidesHistoryFragment)
        // Back from ride history returns to the home fragment, whose drawer icon shows again.
        host.back()
        host.waitSeconds(1.0)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.iv_drawer_icon).visibility)
        assertTrue(host.screen().contains("iv_drawer_icon"))
    }

    @Test
    fun devicePositionOutsideTheServiceAreaShowsTheRestrictedAlert() {
        // A position outside the service area; it is set before sign-in, so home starts from it.
        System.setProperty("rider.device.location", "30.1575,71.5249")
        signIn("3001110006")
        assertTrue(host.screen().contains("tv_area_alert"))
        // Outside the area no pickup location is set on the ride request.
        assertNull(homeModel().rideRequest?.pickupLocation)
    }

    @Test
    fun pickupAndDropOffBySearchComeBackToTheHomeMap() {
        signIn("3001110007")
        // The device's own pickup (Lahore) takes a Lahore drop-off; then the pickup is changed by search.
        search("expandable", "Mosque")
        // A search for the drop-off opens the map screen, and btn_apply confirms the place on it.
        assertTrue(host.activity() is PlaceSearchFromMapsActivity)
        host.tap("btn_apply", 1)
        search("header", "Gadd")
        host.tap("btn_apply", 1)

        assertTrue(host.activity() is HomeActivity)
        assertEquals("Gaddafi Stadium", host.text("pickup_address"))
        assertEquals("Badshahi Mosque", host.text("where_to_go"))
        assertEquals("31.5131,74.3335", position(homeModel().rideRequest?.pickupLatLng))
        assertEquals("31.5881,74.3106", position(homeModel().rideRequest?.dropOffLatLng))
        // Both city keys are written when the places are picked, and here they agree.
        assertEquals("Lahore", Prefs.getString2(AppConstants.pickupCityKey))
        assertEquals("Lahore", Prefs.getString2(AppConstants.dropOffCityKey))
    }

    @Test
    fun searchShowsNoResultsAndKeepsPickupAndDropOffInOneCity() {
        signIn("3001110008")
        host.tap("header", 1)
        host.type("search_input", "zzzz")
        host.waitSeconds(2.0)
        // A query with no matches shows the no-results view; back leaves without picking.
        assertEquals(View.VISIBLE, host.activity()!!.findViewById<View>(R.id.no_results_found).visibility)
        host.back()

        // Islamabad (third city) for both stops; then a Lahore pickup breaks the same-city rule.
        search("header", "Faisal", 2)
        host.tap("btn_apply", 1)
        search("expandable", "Centaurus")
        host.tap("btn_apply", 1)
        assertEquals("Islamabad", Prefs.getString2(AppConstants.dropOffCityKey))
        // Searching the pickup again with a place that is not in the drop-off's city.
        search("header", "Liberty", 2)
        // The pickup search stays open and toasts the out-of-city message instead of going back
        // home.
        assertTrue(host.activity() is PickupLocation)
        assertEquals(host.activity()!!.getString(R.string.dont_operate_out_of_city), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun placeConfirmedOnTheMapBecomesThePickup() {
        signIn("3001110009")
        host.tap("header", 1)
        host.tap("tv_select_map", 1)
        host.waitSeconds(1.0)
        assertTrue(host.activity() is PlaceSearchFromMapsActivity)
        // The map screen opens at the current pickup's place.
        assertEquals("Liberty Market", host.text("etPlaceSearchAddress"))
        // Moving the map to a point has its name looked up and shown in the address field.
        host.map(31.4671, 74.2663)
        host.waitSeconds(1.0)
        assertEquals("Emporium Mall", host.text("etPlaceSearchAddress"))
        host.tap("btn_apply", 1)

        assertTrue(host.activity() is HomeActivity)
        assertEquals("Emporium Mall", host.text("pickup_address"))
        assertEquals("31.4671,74.2663", position(homeModel().rideRequest?.pickupLatLng))
    }

    @Test
    fun mapPickerRefusesPlacesOutsideTheAreaAndSkipClearsTheDropOff() {
        signIn("3001110010")
        search("header", "Liberty")
        host.tap("btn_apply", 1)
        search("expandable", "Mosque")
        host.tap("btn_apply", 1)
        search("expandable", "Fort")
        // A point outside the area shows the alert; btn_OK closes it and
        // current_position_placeSearch moves the map back to the device's place.
        host.map(30.1575, 71.5249)
        assertTrue(host.screen().contains("tv_area_alert"))
        host.tap("btn_OK", 1)
        host.tap("current_position_placeSearch", 1)
        host.waitSeconds(1.0)
        assertEquals("Liberty Market", host.text("etPlaceSearchAddress"))
        // Skip goes home with the drop-off removed from the ride request and its field emptied.
        host.tap("btn_skip", 1)

        assertTrue(host.activity() is HomeActivity)
        assertNull(homeModel().rideRequest?.dropOffLocation)
        assertEquals("", host.text("where_to_go"))
    }

    @Test
    fun routeBetweenPickupAndDropOffIsDrawnFromTheRouteReply() {
        signIn("3001110011")
        search("header", "Gadd")
        host.tap("btn_apply", 1)
        search("expandable", "Emporium")
        host.tap("btn_apply", 1)
        host.waitSeconds(2.0)

        // The route that this screen's reply set (GeoUtils.polyline is a static, shared with every screen and test).
        val home = (host.activity() as HomeActivity).homeFragment!!
        // The route reply's points run from the pickup to the drop-off.
        assertEquals("31.5131,74.3335", position(home.routePoints.first()))
        assertEquals("31.4671,74.2663", position(home.routePoints.last()))
        // The static polyline holds this screen's points right after the reply; the later checks
        // read the fragment's own fields instead.
        assertEquals(home.routePoints, GeoUtils.polyline!!.points)

        // Once a driver takes this rider's ride, the route runs from the driver to the pickup with its ETA.
        // (Home screens left from earlier tests still hear ride events and redraw GeoUtils.polyline: read this screen's.)
        host.tap("Bike", 1)
        // Tapping the first class before booking.
        host.tap("confirm_booking_buton", 1)
        host.waitSeconds(2.0)
        // The backend accepts this rider's newest ride.
        host.server().backend().let { it.acceptRide(it.latestRideId("3001110011")) }
        host.waitSeconds(2.0)
        // Matches "1 min" or "12 mins": one or more digits, a space, then min with an optional s.
        assertTrue(home.durationText!!.matches(Regex("\\d+ mins?")))
        assertNotNull(homeModel().routePointsMarker)
        // After the accept, the path runs from the driver's position to the pickup.
        assertEquals("31.5191,74.3395", position(home.pathPoints.first()))
        assertEquals("31.5131,74.3335", position(home.pathPoints.last()))

        // A new start during the ride puts the drop-off pin at the ride's destination.
        host.server().backend().let { val id = it.latestRideId("3001110011"); it.driverArrived(id); it.startRide(id) }
        // The app starts again and takes the ride state from the backend.
        host.relaunch()
        // Up to 30 one-second waits for the drop-off marker to appear.
        for (i in 1..30) if (!host.screen().contains("Drop Off")) host.waitSeconds(1.0)
        // The marker is written with five decimal places in the screen text; the whole screen text
        // is the failure message.
        assertTrue(host.screen(), host.screen().contains("marker at 31.46710,74.26630 title=\"Drop Off\""))
    }
}

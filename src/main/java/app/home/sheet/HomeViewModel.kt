package app.home.sheet

import android.location.Location
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics.Analytics
import app.client.core.feature.label.model.TextPair
import app.geo.geocode.GeocodeResponse
import app.location.SavedLocation
import app.location.StopLabels
import app.network.result.FailureResult
import app.network.result.SuccessResult
import app.ride.booking.model.RideRequest
import app.ride.dialog.TripDialogBuilder
import app.rider.remote.ResponseListener
import app.util.AppUtils
import com.draverel.rider.R
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

/**
 * View model of the home map: the device position, the pickup's address by reverse geocode, the
 * ride request being built, and the markers drawn for it. It is its own reverse-geocode callback.
 */
class HomeViewModel(val geocoder: Geocoder) : ViewModel(), ResponseListener {

    /** Set by HomeFragment.onCreateView; the map and the views are reached through it. */
    var fragment: HomeFragment? = null

    /** The device position as a pickup place; AddressObserver checks the area and geocodes it. */
    val tripState = MutableLiveData<SavedLocation?>()

    /** The pickup place named by the reverse geocode; PickupAddressObserver shows it. */
    val routeState = MutableLiveData<SavedLocation?>()

    /** True once a pickup is known; DialogObserver then opens the vehicle selection. */
    val bookingState = MutableLiveData<Boolean?>()

    /** The stops kept after a reset; SavedListObserver stores them. */
    val clearState = MutableLiveData<List<SavedLocation?>>()

    /** Posted each time the camera is put on the device position. */
    val mapReadyState = MutableLiveData<Boolean>()

    /**
     * This is created on the first named pickup if still null. resetState clears its drop-off but
     * keeps the pickup.
     */
    var rideRequest: RideRequest? = null
    /**
     * This is the last device fix. While it is null, refreshMap does nothing.
     */
    var location: Location? = null
    /**
     * Wherever a map is needed, this one is preferred over the fragment's map.
     */
    var mapHolder: GoogleMap? = null
    var dialogBuilder: TripDialogBuilder? = null

    var pickupMarker: Marker? = null
    var dropOffMarker: Marker? = null
    var driverMarker: Marker? = null
    var inRideMarker: Marker? = null
    var routePointsMarker: Marker? = null

    /**
     * With location turned off, the banner offers the location settings and nothing else happens.
     * Otherwise the last device position is read; without a location permission none arrives.
     */
    fun refresh() {
        // Without an attached fragment and activity, there is nothing to check or show.
        val host = fragment ?: return
        val activity = host.activity ?: return
        if (!host.isLocationEnabled(activity)) {
            host.locationPermissionLayout?.visibility = View.VISIBLE
            host.locationPermissionLayout?.findViewById<View>(R.id.btn_location_settings)
                ?.setOnClickListener(HomeClickListener(0, host))
            return
        }
        host.locationPermissionLayout?.visibility = View.GONE
        // lastLocation can deliver null, for example when no fix has been made yet.
        // onDeviceLocation then returns.
        LocationServices.getFusedLocationProviderClient(activity).lastLocation
            .addOnSuccessListener { found: Location? -> onDeviceLocation(found) }
    }

    /**
     * A null fix changes nothing. The device position becomes the pickup only while none is
     * chosen, so a place picked by search is not overwritten.
     */
    private fun onDeviceLocation(found: Location?) {
        if (found == null) {
            return
        }
        // This is read before location is overwritten, so only the very first fix counts as first.
        val first = location == null
        location = found
        if (rideRequest?.pickupLocation == null) {
            // The name and address stay null until the reverse geocode fills them in.
            tripState.postValue(
                SavedLocation(StopLabels.pickupLabel ?: "", found.latitude, found.longitude, null, null)
            )
        }
        // The first fix also centres the map, which a map that was ready before the fix missed.
        if (first) {
            refreshMap()
        }
    }

    /**
     * Puts the camera on the device position at zoom 14 and signals it; does nothing without a map
     * or a position.
     */
    fun refreshMap() {
        // If both maps are set, mapHolder wins over the fragment's map.
        val map = mapHolder ?: fragment?.googleMap ?: return
        val here = location ?: return
        // Zoom 14, no tilt, with north at the top (bearing 0).
        val position = CameraPosition(LatLng(here.latitude, here.longitude), 14f, 0f, 0f)
        fragment?.cameraPosition = position
        map.moveCamera(Analytics.cameraUpdate(position))
        // This is posted on every call, not only the first.
        mapReadyState.postValue(true)
    }

    /**
     * Reads the device position again 4000 ms later on the main looper.
     */
    fun refreshLater() {
        // Each call queues its own refresh, so two calls within 4000 ms read the position twice. A
        // queued refresh is never removed.
        Handler(Looper.getMainLooper()).postDelayed({ refresh() }, 4000)
    }

    /**
     * first is the latitude and second the longitude; the reply comes back to onSuccess.
     */
    fun reverseGeocode(params: TextPair) {
        Analytics.beforeReverseGeocode()
        geocoder.geocode(params, this)
    }

    /**
     * The first address of the reply names the point that was asked for (the fragment's
     * reverseGeocodeParams); it becomes the request's pickup when none is set yet.
     */
    override fun onSuccess(result: SuccessResult) {
        // Replies of any other type are dropped, and the pickup stays as it was.
        val response = result.response as? GeocodeResponse ?: return
        // An empty address list leaves everything unchanged.
        val address = response.data?.firstOrNull() ?: return
        val params = fragment?.reverseGeocodeParams
        // The coordinates that were asked for win over the address's own. The address's own are
        // used only when a param is missing or not a number, for example "abc".
        val lat = params?.first?.toDoubleOrNull() ?: address.lat
        val lng = params?.second?.toDoubleOrNull() ?: address.lng
        // The address line prefers compoundAddressParents, then parentAddress, then the name
        // itself.
        val place = SavedLocation(
            StopLabels.pickupLabel ?: "", lat, lng, address.name,
            address.compoundAddressParents ?: address.parentAddress ?: address.name
        )
        if (rideRequest == null) {
            rideRequest = RideRequest()
        }
        // An existing pickup stays on the request. The pin and routeState below still take the
        // geocoded place.
        if (rideRequest?.pickupLocation == null) {
            rideRequest?.pickupLocation = place
            fragment?.fetchPickupCity(LatLng(lat, lng))
        }
        // With moveCamera false, the pin moves but the camera stays where it is.
        updateLocationPin(null, place, false)
        routeState.postValue(place)
        // The vehicle selection opens once, on the first named pickup.
        if (bookingState.value != true) {
            bookingState.postValue(true)
        }
    }

    /**
     * The pickup text keeps what it showed; the failure is only logged.
     */
    override fun onFailure(result: FailureResult) {
        Log.w("HomeViewModel", "reverse geocode failed (" + result.statusCode + "): " + result.message)
    }

    /**
     * Drops the drop-off and its pins from the request; the pickup stays and is kept through
     * clearState.
     */
    fun resetState() {
        // Only the drop-off side is cleared. The pickup, driver and in-ride markers stay.
        rideRequest?.dropOffLocation = null
        dropOffMarker?.remove()
        dropOffMarker = null
        routePointsMarker?.remove()
        routePointsMarker = null
        // With no request or no pickup, an empty list is posted.
        clearState.postValue(listOfNotNull(rideRequest?.pickupLocation))
    }

    /**
     * Draws the pin of a pickup or drop-off place (by its locationType), replacing the previous pin
     * of that kind. map may be null: the map handed over in mapHolder, else the fragment's, is used.
     * moveCamera also centres the camera on the place. A place without coordinates draws nothing.
     */
    fun updateLocationPin(map: GoogleMap?, place: SavedLocation?, moveCamera: Boolean) {
        val target = map ?: mapHolder ?: fragment?.googleMap ?: return
        val lat = place?.latitude ?: return
        val lng = place.longitude ?: return
        val latLng = LatLng(lat, lng)
        // Any locationType other than the drop-off label, null included, is drawn as the pickup.
        if (place.locationType == StopLabels.dropoffLabel) {
            // The old pin is removed first, so at most one pin of each kind is on the map.
            dropOffMarker?.remove()
            dropOffMarker = addPinMarker(target, place.name ?: "", place.address ?: "", latLng, R.drawable.ic_drop_pin)
        } else {
            pickupMarker?.remove()
            pickupMarker = addPinMarker(target, place.name ?: "", place.address ?: "", latLng, R.drawable.marker_pickup)
        }
        if (moveCamera) {
            // This uses the same zoom 14, no tilt and north-up view as refreshMap.
            target.moveCamera(Analytics.cameraUpdate(CameraPosition(latLng, 14f, 0f, 0f)))
        }
    }

    /**
     * A vehicle marker centred on the point; width and height 0 keep the icon's own size.
     */
    fun createDriverMarker(
        map: GoogleMap, title: String, snippet: String, latLng: LatLng, iconRes: Int, width: Int, height: Int,
    ): Marker? {
        // The anchor 0.5, 0.5 puts the icon's centre, not its bottom, on the point.
        val options = MarkerOptions()
            .position(latLng)
            .title(title)
            .snippet(snippet)
            .icon(BitmapDescriptorFactory.fromBitmap(AppUtils.loadScaledBitmap(iconRes, width, height)))
            .anchor(0.5f, 0.5f)
        return map.addMarker(options)
    }

    /**
     * A pin standing on the point (anchored at its bottom centre).
     */
    fun addPinMarker(map: GoogleMap, title: String, snippet: String, latLng: LatLng, iconRes: Int): Marker? {
        val options = MarkerOptions()
            .position(latLng)
            .title(title)
            .snippet(snippet)
            .icon(BitmapDescriptorFactory.fromBitmap(AppUtils.loadScaledBitmap(iconRes, 0, 0)))
            .anchor(0.5f, 1.0f)
        return map.addMarker(options)
    }

    /**
     * On the way to the drop-off: the route from the driver to the drop-off is drawn and the
     * driver marker shows the arrival time. Needs the drop-off's coordinates and the driver marker.
     */
    fun onEnRouteDropOff() {
        val dropOff = rideRequest?.dropOffLocation
        val lat = dropOff?.latitude ?: return
        val lng = dropOff.longitude ?: return
        val driverPosition = driverMarker?.position ?: return
        fragment?.drawRouteToDriver(LatLng(lat, lng), driverPosition, true)
    }
}

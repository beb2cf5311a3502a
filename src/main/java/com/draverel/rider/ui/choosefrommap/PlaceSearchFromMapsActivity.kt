/*
 * Lets the rider choose a pickup or drop-off point by panning a map under a fixed center marker,
 * then turns the camera target into a name and address through GeocodeViewModel. onCreate reads
 * the stop type and any existing stops from the intent, wires the buttons and observers, and asks
 * for the map. onResume resets the one-time prefill flag, checks location settings and starts
 * listening for connectivity changes, which show or hide the confirm controls. Device fixes go
 * from the location callback or fetchCurrentLocation into updateLocation, which centers the camera
 * and stops updates. Each camera idle then either prefills from a passed-in stop or sends the
 * target to the view model, whose address results fill the inputs and placeLocation; targets
 * outside the allowed city raise a restricted-area dialog held by the view model.
 */
package com.draverel.rider.ui.choosefrommap

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.Location
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.draverel.rider.R
import com.draverel.rider.app.BravoRiderApplication
import com.draverel.rider.widgets.marker.LocationMarkerView
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

import ui.base.BaseActivity
import com.draverel.rider.common.ensureNotNull
import app.databinding.PlaceSearchBaseBinding
import app.di.ServiceLocator
import app.ride.dialog.DialogButtonListener
import app.ride.dialog.TripDialogBuilder
import app.analytics.Analytics
import app.listeners.DialogCallback
import app.location.SavedLocation
import app.location.StopLabels
import app.client.core.feature.label.model.TextPair
import app.util.AppConstants
import app.util.AppUtils
import app.util.CoordinateChain
import app.util.NetworkMonitor
import app.util.NetworkState
import com.draverel.rider.widgets.marker.GlobalLayoutListener
import places.search.BackPressedHandler
import places.search.GeocodeViewModel
import places.search.MapReadyCallback
import places.search.SettingsResultListener

import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Screen where the camera target is the chosen point: it receives camera start and idle events
 * from the map, and the stop type in locationFor decides which city check and which passed-in stop
 * apply to that point.
 */
@Suppress("DEPRECATION", "NAME_SHADOWING")
class PlaceSearchFromMapsActivity : BaseActivity(), GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnCameraIdleListener {
    /**
     * Last position set by moveCameraToLocation; only that method writes it here, so animated
     * moves in updateLocation leave it unchanged.
     */
    var cameraPosition: CameraPosition? = null
    /**
     * Created in onCreate from the ServiceLocator factory; it supplies the address, loading and
     * busy streams and holds the restricted-area dialog in its location property.
     */
    var viewModel: GeocodeViewModel? = null
    /**
     * One TextPair reused for every geocode request and prefill: first holds the latitude and
     * second the longitude, both as strings.
     */
    var latLngBuffer = TextPair()

    init {
        CoordinateChain()
    }

    /**
     * Set by DataBindingUtil in onCreate; every later access uses ?. so calls made before that are
     * silent no-ops.
     */
    var binding: PlaceSearchBaseBinding? = null
    /**
     * Null until the first onResume sets it to true; onCameraIdle reads it with !!, so a camera
     * idle before onResume would throw.
     */
    var isFirstPrefill: Boolean? = null
    /**
     * Gate for showRestrictedAlert; while false, targets outside the allowed area are ignored
     * instead of raising the dialog.
     */
    var canShowRestrictedAlert: Boolean = true

    var applyButton: Button? = null
    var internetButton: Button? = null
    /**
     * The included no-internet layout; it also holds internetButton, so both come from the same
     * lookup in onCreate.
     */
    var noInternetView: View? = null


    /**
     * Shows the confirm and skip buttons only while connected, and shows the no-internet view
     * otherwise, so a stop can't be confirmed offline.
     */
    val networkReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val currentConnectedState: Boolean
            // On API 23 and below the state is read straight from ConnectivityManager; on newer
            // versions it comes from the shared NetworkState.connected flag.
            if (Build.VERSION.SDK_INT <= 23) { // API 23 and below
                val cm =
                    getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                currentConnectedState =
                    (cm.activeNetworkInfo != null && cm.activeNetworkInfo != null && cm.activeNetworkInfo!!.isConnected)
            } else {
                currentConnectedState = NetworkState.connected // above API 23
            }
            // The three views always flip together, so exactly one of the button pair and the
            // no-internet view is visible after each broadcast.
            if (currentConnectedState) {
                binding?.applyButton?.visibility = View.VISIBLE
                binding?.skipButton?.visibility = View.VISIBLE
                noInternetView?.visibility = View.GONE
            } else {
                noInternetView?.visibility = View.VISIBLE
                binding?.applyButton?.visibility = View.GONE
                binding?.skipButton?.visibility = View.GONE
            }
        }
    }


    /**
     * Set only by startLocationUpdates; stopLocationUpdates does nothing while it is still null.
     */
    var fusedLocationClient: FusedLocationProviderClient? = null
    /**
     * Initialized in onResume; startLocationUpdates reuses it, so calling that method before the
     * first onResume throws UninitializedPropertyAccessException.
     */
    lateinit var mLocationRequest: LocationRequest
    /**
     * Most recent non-null fix passed to updateLocation; moveCameraToLocation reads it.
     */
    var lastLocation: Location? = null
    /**
     * Holds either the parentAddress of the first geocode result or, on a prefill, the stored
     * pickup city string, which defaults to N/A.
     */
    var savedPickupLocation: String? = null
    var savedDropLocation: String? = null

    companion object {
        /**
         * Click index given to the apply button's ClickHandler; the skip and current-position
         * buttons use 1 and 2.
         */
        val defaultIndex = 0
    }


    /**
     * While true, the next onCameraIdle clears it and skips geocoding; onCameraMoveStarted also
     * clears it, so it only suppresses an idle that no move start came before.
     */
    var isFirstFix = true

    /**
     * Both values are in milliseconds: updates are asked for every 2000 ms and accepted as often
     * as every 1000 ms.
     */
    val updateInterval: Long = 2000L
    val fastestInterval: Long = 1000L
    var pickupLocation: SavedLocation? = null
    var pickup: SavedLocation? = null
    var dropLocation: SavedLocation? = null
    /**
     * The place being built for the confirm step; the geocode observer and the prefill paths in
     * onCameraIdle overwrite its name, address, coordinates and type.
     */
    var placeLocation = SavedLocation()
    /**
     * Stop type from the intent, compared with StopLabels.pickupLabel and dropoffLabel; any other
     * value matches neither branch in onCameraIdle.
     */
    var locationFor = ""


    /**
     * Sends each batch's last fix to updateLocation, which also removes this callback, so in
     * practice one fix centers the map.
     */
    val locationCallback = object : LocationCallback() {
        @SuppressLint("SetTextI18n")
        override fun onLocationResult(locationResult: LocationResult) {

            locationResult.lastLocation

            // Marks the coming camera idle as caused by the fix rather than by the rider, unless a
            // move start clears the flag first.
            isFirstFix = true

            val regionLocation: Location?
            regionLocation = locationResult.lastLocation

            updateLocation(regionLocation)
        }


    }
    var mapFragment: SupportMapFragment? = null
    /**
     * Must be set before camera callbacks arrive, because onCameraIdle reads it with !!.
     */
    var mapHolder: GoogleMap? = null

    /**
     * Clears isFirstFix so the idle that ends this move is geocoded, lets the marker react to the
     * move reason, and puts the view model into loading.
     */
    override fun onCameraMoveStarted(reason: Int) {
        isFirstFix = false
        binding?.locationMarker?.onCameraMoveStarted(reason)
        viewModel?.setLoading(true)
    }

    /**
     * Builds the screen in a fixed order: binding, intent extras, view model, map and marker,
     * click handlers, the label-specific layout, network check, then observers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<PlaceSearchBaseBinding>(this, R.layout.activity_place_search)

        applyButton = findViewById(R.id.btn_apply)
        noInternetView = findViewById(R.id.no_internet)
        internetButton = noInternetView?.findViewById(R.id.btn_internet)
        var ivFavLocations = findViewById<ImageView>(R.id.fav_icons)


        // When the extra is missing, toString on null yields the text null, which matches neither
        // stop label.
        locationFor = intent?.getStringExtra("locationFor").toString()

        // Each extra is cast only when present; a present extra of another type throws
        // ClassCastException here.
        if (intent?.getSerializableExtra("pickupLocation") != null) {
            pickupLocation = intent?.getSerializableExtra("pickupLocation") as SavedLocation
        }
        if (intent?.getSerializableExtra("pickup") != null) {
            pickup = intent?.getSerializableExtra("pickup") as SavedLocation
        }
        if (intent?.getSerializableExtra("drop") != null) {
            dropLocation = intent?.getSerializableExtra("drop") as SavedLocation
        }

        // Taken from ViewModelProvider, so the same GeocodeViewModel is returned for this activity
        // across configuration changes.
        viewModel = ViewModelProvider(
            this,
            ServiceLocator.activityLogFactory
        ).get(GeocodeViewModel::class.java)
        mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        val locationMarkerView = findViewById<LocationMarkerView>(R.id.locationMarkerView)
        // The marker is sized to 40sdp square before the layout listener is added, so the listener
        // sees the final marker size when it runs on the map view's layout passes.
        if (mapFragment != null) {
            val mapView = mapFragment!!.view
            locationMarkerView.markerWidth =
                locationMarkerView.resources.getDimensionPixelSize(R.dimen._40sdp)
            locationMarkerView.markerHeight =
                locationMarkerView.resources.getDimensionPixelSize(R.dimen._40sdp)
            if (mapView != null) {
                mapView.viewTreeObserver.addOnGlobalLayoutListener(
                    GlobalLayoutListener(
                        mapView,
                        locationMarkerView
                    )
                )
            }
        }
        // Map setup goes through MapReadyCallback, which receives this activity when the map is
        // ready.
        mapFragment?.getMapAsync(MapReadyCallback(this))

        binding?.iconImage?.let {
            it.setSafeOnClickListener(
                BackPressedHandler(this)
            )
        }


        // All three buttons share the ClickHandler type and differ only by index: 0 for apply, 1
        // for skip, 2 for current position.
        binding?.applyButton?.setOnClickListener(
            ClickHandler(
                defaultIndex,
                this
            )
        )

        binding?.skipButton?.setOnClickListener(
            ClickHandler(
                1,
                this
            )
        )
        binding?.currentPositionButton?.setOnClickListener(
            ClickHandler(
                2,
                this
            )
        )

        // fails fast when the apply button is missing from the layout
        applyButton?.height!!

        // Button text is the confirm string plus the stop type, for example the confirm text
        // followed by a space and the drop-off label.
        binding?.applyButton?.text = getString(R.string.confirm) + " " + locationFor

        // Only the drop-off screen keeps the skip button; every other stop type hides it and pins
        // the apply button alone to the bottom.
        if (locationFor == StopLabels.dropoffLabel) {
            binding?.skipButton?.visibility = View.VISIBLE

        } else {


            // Full-width, bottom-aligned params replace the layout's own; the margins of 15 are
            // raw pixels, because LayoutParams margins are not scaled by density.
            var layoutParams: RelativeLayout.LayoutParams =
                RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )

            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            layoutParams.marginStart = 15
            layoutParams.marginEnd = 15
            layoutParams.bottomMargin = 15

            binding?.applyButton?.layoutParams = layoutParams
            binding?.skipButton?.visibility = View.GONE
        }

        // Opens the system wireless settings from the no-internet view so the rider can reconnect.
        internetButton?.let {
            it.setSafeOnClickListener {
                startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
            }
        }


        // Runs one connection check at startup; later changes reach the screen through
        // networkReceiver once onResume registers it.
        val networkMonitor = NetworkMonitor(applicationContext)
        networkMonitor.checkConnection()

        // Only the first geocode result is used; a null or empty list leaves the inputs and
        // placeLocation as they were.
        viewModel?.address?.observe(this, Observer { geocodeResponse ->
            if (!geocodeResponse.data.isNullOrEmpty()) {
                binding?.searchAddressInput?.setText(geocodeResponse.data[0].name)
                binding?.searchLocationInput?.setText(truncateAddress(geocodeResponse.data[0].compoundAddressParents)
                )
                placeLocation.latitude = geocodeResponse.data[0].lat
                placeLocation.longitude = geocodeResponse.data[0].lng
                placeLocation.address =
                    geocodeResponse.data[0].compoundAddressParents
                placeLocation.name = geocodeResponse.data[0].name
                placeLocation.locationType = locationFor

                // The parentAddress goes to the saved string that matches the stop type; other
                // stop types still fill placeLocation but save nothing.
                if (locationFor == StopLabels.pickupLabel) {
                    savedPickupLocation = geocodeResponse.data[0].parentAddress
                } else if (locationFor == StopLabels.dropoffLabel) {
                    savedDropLocation = geocodeResponse.data[0].parentAddress
                }

            }

        })



        // The same observer type watches both streams, with index 0 for loading and 1 for busy.
        viewModel?.loading?.observe(this, LoadingStateObserver(0, this))
        viewModel?.busy?.observe(this, LoadingStateObserver(1, this))
    }

    /**
     * Runs on every return to the screen, so the prefill, settings check and receiver registration
     * all repeat.
     */
    @SuppressLint("RestrictedApi")
    override fun onResume() {
        super.onResume()
        // Re-arms the one-time prefill so the first camera idle after a resume can again use the
        // passed-in stop.
        isFirstPrefill = true

        setStatusBarAppearance(android.R.color.transparent, true)
        // Asks for high-accuracy fixes with the 2000 ms and 1000 ms intervals; this is the request
        // startLocationUpdates later reuses.
        mLocationRequest = LocationRequest()
        mLocationRequest.setInterval(updateInterval)
        mLocationRequest.setFastestInterval(fastestInterval)
        mLocationRequest.setPriority(
            LocationRequest.PRIORITY_HIGH_ACCURACY
        )
        val builder: LocationSettingsRequest.Builder =
            LocationSettingsRequest.Builder()
                .addAllLocationRequests(listOf(mLocationRequest))
        val locationSettingsRequest = builder.build()
        val locationService = LocationServices.getSettingsClient(this)
        val locationResponseTask =
            locationService.checkLocationSettings(locationSettingsRequest)
        // The settings check runs asynchronously; SettingsResultListener receives the completed
        // task with this activity.
        locationResponseTask?.addOnCompleteListener(SettingsResultListener(this))

        // Listens for Wi-Fi and connectivity broadcasts; any registration exception is swallowed,
        // leaving the buttons in their last state.
        try {
            val filter = IntentFilter().apply {
                addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
                addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
                addAction(ConnectivityManager.CONNECTIVITY_ACTION)
            }
            registerReceiver(networkReceiver, filter)
        } catch (ex: Exception) {

        }
    }

    /**
     * Unregisters before super.onStop; the exception thrown when the receiver is not registered is
     * swallowed.
     */
    override fun onStop() {
        try {
            unregisterReceiver(networkReceiver)
        } catch (ex: Exception) {
        }
        super.onStop()

    }



    /**
     * Decides what the point under the marker means once the camera stops: skip it, prefill it
     * from a passed-in stop, geocode it, or reject it with the restricted-area dialog.
     */
    @SuppressLint("SimpleDateFormat", "SetTextI18n", "HardwareIds")
    override fun onCameraIdle() {
        binding?.locationMarker?.onCameraIdle()
        // Removes every marker and shape drawn on the map at each idle.
        mapHolder?.clear()
        // The idle that follows a location fix with no move start is consumed here and geocodes
        // nothing.
        if (isFirstFix) {
            isFirstFix = false
        } else {
            var lastPosition:Location = Location("harper")
            lastPosition.latitude = mapHolder!!.cameraPosition.target.latitude
            lastPosition.longitude = mapHolder!!.cameraPosition.target.longitude

            // Coordinates are cut to Float precision, about seven significant digits, before being
            // kept as strings for the city checks and the geocode request.
            var latitude = mapHolder!!.cameraPosition.target.latitude.toFloat().toString()
            var longitude = mapHolder!!.cameraPosition.target.longitude.toFloat().toString()
            // Pickup rules: without a drop-off any supported city is allowed; with one, the pickup
            // must lie in the stored drop-off city.
            if (locationFor == StopLabels.pickupLabel) {
                if (dropLocation == null) {
                    if (AppUtils.isInSupportedCity(LatLng(latitude.toDouble(), longitude.toDouble()))) {
                        if (locationFor == StopLabels.pickupLabel) {
                            // On the first idle after a resume, a passed-in pickup with both
                            // coordinates fills the fields directly and skips geocoding; without
                            // coordinates the target is geocoded and the prefill stays armed.
                            if (isFirstPrefill!!) {
                                if (pickup?.latitude != null && pickup?.longitude != null) {
                                    latLngBuffer.first = pickup?.latitude.toString()
                                    latLngBuffer.second = pickup?.longitude.toString()
                                    isFirstPrefill = false
                                    binding?.searchAddressInput?.setText(pickup?.name)
                                    binding?.searchLocationInput?.setText(
                                        truncateAddress(
                                            pickup?.address
                                        )
                                    )

                                    placeLocation.latitude = pickup?.latitude
                                    placeLocation.longitude = pickup?.longitude
                                    placeLocation.address = pickup?.address
                                    placeLocation.name = pickup?.name
                                    placeLocation.locationType = locationFor


                                    // On prefill the saved pickup string is the stored pickup
                                    // city, or N/A when none is stored.
                                    savedPickupLocation =
                                        BravoRiderApplication.appContext!!.getSharedPreferences("bravo_rider_app", Context.MODE_PRIVATE).getString(
                                            AppConstants.pickupCityKey, "N/A"
                                        ).toString()
                                    viewModel?.setLoading(false)
                                    return
                                }
                                // isFirstPrefill is left true here, so later idles take this same
                                // geocode path until a stop with coordinates is used.
                                latLngBuffer.first = latitude
                                latLngBuffer.second = longitude
                                viewModel?.requestGeocode(latLngBuffer)
                                return
                            }
                        }

                        if (locationFor == StopLabels.dropoffLabel) {
                            if (isFirstPrefill!!) {
                                if (dropLocation?.latitude != null && dropLocation?.longitude != null) {
                                    latLngBuffer.first = dropLocation?.latitude.toString()
                                    latLngBuffer.second = dropLocation?.longitude.toString()
                                    isFirstPrefill = false
                                    binding?.searchAddressInput?.setText(dropLocation?.name)
                                    binding?.searchLocationInput?.setText(
                                        truncateAddress(
                                            dropLocation?.address
                                        )
                                    )


                                    placeLocation.latitude = dropLocation?.latitude
                                    placeLocation.longitude = dropLocation?.longitude
                                    placeLocation.address = dropLocation?.address
                                    placeLocation.name = dropLocation?.name
                                    placeLocation.locationType = locationFor


                                    savedDropLocation =
                                        BravoRiderApplication.appContext!!.getSharedPreferences("bravo_rider_app", Context.MODE_PRIVATE).getString(
                                            AppConstants.dropOffCityKey, "N/A"
                                        ).toString()
                                    viewModel?.setLoading(false)
                                    return
                                }
                                latLngBuffer.first = latitude
                                latLngBuffer.second = longitude
                                viewModel?.requestGeocode(latLngBuffer)
                                return
                            }
                        }
                        // Plain case: the target is inside the allowed area and no prefill
                        // applies, so it is sent for geocoding.
                        latLngBuffer.first = latitude
                        latLngBuffer.second = longitude
                        viewModel?.requestGeocode(latLngBuffer)
                    } else {
                        // The target is outside every supported city, so geocoding is skipped and
                        // the rider is warned.
                        if (canShowRestrictedAlert) {
                            showRestrictedAlert()
                        }
                    }
                } else {
                    if (dropLocation != null) {
                        // With a drop-off already chosen, the pickup must lie in the stored
                        // drop-off city; when no city is stored the lookup falls back to N/A.
                        if (AppUtils.isInCity(LatLng(latitude.toDouble(), longitude.toDouble()),
                                BravoRiderApplication.appContext!!.getSharedPreferences("bravo_rider_app", Context.MODE_PRIVATE)
                                    .getString(AppConstants.dropOffCityKey, "N/A")
                                    .toString()
                            )
                        ) {
                            if (locationFor == StopLabels.pickupLabel) {
                                if (isFirstPrefill!!) {
                                    if (pickup?.latitude != null && pickup?.longitude != null) {
                                        latLngBuffer.first = pickup?.latitude.toString()
                                        latLngBuffer.second = pickup?.longitude.toString()
                                        isFirstPrefill = false
                                        binding?.searchAddressInput?.setText(pickup?.name)
                                        binding?.searchLocationInput?.setText(
                                            truncateAddress(
                                                pickup?.address
                                            )
                                        )

                                        placeLocation.latitude = pickup?.latitude
                                        placeLocation.longitude = pickup?.longitude
                                        placeLocation.address = pickup?.address
                                        placeLocation.name = pickup?.name
                                        placeLocation.locationType = locationFor


                                        savedPickupLocation =
                                            BravoRiderApplication.appContext!!.getSharedPreferences("bravo_rider_app", Context.MODE_PRIVATE)
                                                .getString(
                                                    AppConstants.pickupCityKey,
                                                    "N/A"
                                                ).toString()
                                        viewModel?.setLoading(false)
                                        return
                                    }
                                    latLngBuffer.first = latitude
                                    latLngBuffer.second = longitude
                                    viewModel?.requestGeocode(latLngBuffer)
                                    return
                                }
                            }

                            if (locationFor == StopLabels.dropoffLabel) {
                                if (isFirstPrefill!!) {
                                    if (dropLocation?.latitude != null && dropLocation?.longitude != null) {
                                        latLngBuffer.first = dropLocation?.latitude.toString()
                                        latLngBuffer.second = dropLocation?.longitude.toString()
                                        isFirstPrefill = false
                                        binding?.searchAddressInput?.setText(dropLocation?.name)
                                        binding?.searchLocationInput?.setText(
                                            truncateAddress(
                                                dropLocation?.address
                                            )
                                        )


                                        placeLocation.latitude = dropLocation?.latitude
                                        placeLocation.longitude = dropLocation?.longitude
                                        placeLocation.address = dropLocation?.address
                                        placeLocation.name = dropLocation?.name
                                        placeLocation.locationType = locationFor


                                        savedDropLocation =
                                            BravoRiderApplication.appContext!!.getSharedPreferences("bravo_rider_app", Context.MODE_PRIVATE)
                                                .getString(
                                                    AppConstants.dropOffCityKey,
                                                    "N/A"
                                                ).toString()
                                        viewModel?.setLoading(false)
                                        return
                                    }
                                    latLngBuffer.first = latitude
                                    latLngBuffer.second = longitude
                                    viewModel?.requestGeocode(latLngBuffer)
                                    return
                                }
                            }
                            latLngBuffer.first = latitude
                            latLngBuffer.second = longitude
                            viewModel?.requestGeocode(latLngBuffer)
                        } else {
                            if (canShowRestrictedAlert) {
                                showRestrictedAlert()
                            }
                        }
                    }
                }
            }
            // Drop-off rules mirror the pickup ones: without a pickup any supported city is
            // allowed; with one, the drop-off must lie in the stored pickup city.
            if (locationFor == StopLabels.dropoffLabel) {
                if (pickup == null) {
                    if (AppUtils.isInSupportedCity(LatLng(latitude.toDouble(), longitude.toDouble()))) {
                        // The labelled run block lets return@prefill leave only the prefill logic,
                        // so the pickup city reset below still runs on every path.
                        run prefill@{
                            if (locationFor == StopLabels.pickupLabel) {
                                if (isFirstPrefill!!) {
                                    if (pickup?.latitude != null && pickup?.longitude != null) {
                                        latLngBuffer.first = pickup?.latitude.toString()
                                        latLngBuffer.second = pickup?.longitude.toString()
                                        isFirstPrefill = false
                                        binding?.searchAddressInput?.setText(pickup?.name)
                                        binding?.searchLocationInput?.setText(
                                            truncateAddress(
                                                pickup?.address
                                            )
                                        )

                                        placeLocation.latitude = pickup?.latitude
                                        placeLocation.longitude = pickup?.longitude
                                        placeLocation.address = pickup?.address
                                        placeLocation.name = pickup?.name
                                        placeLocation.locationType = locationFor

                                        viewModel?.setLoading(false)
                                        return@prefill
                                    }
                                    latLngBuffer.first = latitude
                                    latLngBuffer.second = longitude
                                    viewModel?.requestGeocode(latLngBuffer)
                                    return@prefill
                                }
                            }

                            if (locationFor == StopLabels.dropoffLabel) {
                                if (isFirstPrefill!!) {
                                    if (dropLocation?.latitude != null && dropLocation?.longitude != null) {
                                        latLngBuffer.first = dropLocation?.latitude.toString()
                                        latLngBuffer.second = dropLocation?.longitude.toString()
                                        isFirstPrefill = false
                                        binding?.searchAddressInput?.setText(dropLocation?.name)
                                        binding?.searchLocationInput?.setText(
                                            truncateAddress(
                                                dropLocation?.address
                                            )
                                        )


                                        placeLocation.latitude = dropLocation?.latitude
                                        placeLocation.longitude = dropLocation?.longitude
                                        placeLocation.address = dropLocation?.address
                                        placeLocation.name = dropLocation?.name
                                        placeLocation.locationType = locationFor

                                        viewModel?.setLoading(false)
                                        return@prefill
                                    }
                                    latLngBuffer.first = latitude
                                    latLngBuffer.second = longitude
                                    viewModel?.requestGeocode(latLngBuffer)
                                    return@prefill
                                }
                            }
                            latLngBuffer.first = latitude
                            latLngBuffer.second = longitude
                            viewModel?.requestGeocode(latLngBuffer)
                        }
                        // no pickup chosen yet, so the stored pickup city is reset
                        val pickupCityKey = AppConstants.pickupCityKey
                        // A non-empty key is overwritten with the text EMPTY, so later checks see
                        // no stored pickup city.
                        if (pickupCityKey != null && pickupCityKey != "") {
                            BravoRiderApplication.appContext!!.getSharedPreferences("bravo_rider_app", Context.MODE_PRIVATE)
                                .edit().putString(pickupCityKey, "EMPTY").apply()
                        }
                    } else {
                        if (canShowRestrictedAlert) {
                            showRestrictedAlert()
                        }
                    }
                } else {
                    if (pickup != null) {
                        // With a pickup already chosen, the drop-off target is checked against the
                        // stored pickup city, defaulting to N/A.
                        if (AppUtils.isInCity(LatLng(latitude.toDouble(), longitude.toDouble()),
                                BravoRiderApplication.appContext!!.getSharedPreferences("bravo_rider_app", Context.MODE_PRIVATE)
                                    .getString(AppConstants.pickupCityKey, "N/A")
                                    .toString()
                            )
                        ) {
                            if (locationFor == StopLabels.pickupLabel) {
                                if (isFirstPrefill!!) {
                                    if (pickup?.latitude != null && pickup?.longitude != null) {
                                        latLngBuffer.first = pickup?.latitude.toString()
                                        latLngBuffer.second = pickup?.longitude.toString()
                                        isFirstPrefill = false
                                        binding?.searchAddressInput?.setText(pickup?.name)
                                        binding?.searchLocationInput?.setText(
                                            truncateAddress(
                                                pickup?.address
                                            )
                                        )

                                        placeLocation.latitude = pickup?.latitude
                                        placeLocation.longitude = pickup?.longitude
                                        placeLocation.address = pickup?.address
                                        placeLocation.name = pickup?.name
                                        placeLocation.locationType = locationFor


                                        savedPickupLocation =
                                            BravoRiderApplication.appContext!!.getSharedPreferences("bravo_rider_app", Context.MODE_PRIVATE)
                                                .getString(
                                                    AppConstants.pickupCityKey,
                                                    "N/A"
                                                ).toString()
                                        viewModel?.setLoading(false)
                                        return
                                    }
                                    latLngBuffer.first = latitude
                                    latLngBuffer.second = longitude
                                    viewModel?.requestGeocode(latLngBuffer)
                                    return
                                }
                            }

                            if (locationFor == StopLabels.dropoffLabel) {
                                if (isFirstPrefill!!) {
                                    if (dropLocation?.latitude != null && dropLocation?.longitude != null) {
                                        latLngBuffer.first = dropLocation?.latitude.toString()
                                        latLngBuffer.second = dropLocation?.longitude.toString()
                                        isFirstPrefill = false
                                        binding?.searchAddressInput?.setText(dropLocation?.name)
                                        binding?.searchLocationInput?.setText(
                                            truncateAddress(
                                                dropLocation?.address
                                            )
                                        )


                                        placeLocation.latitude = dropLocation?.latitude
                                        placeLocation.longitude = dropLocation?.longitude
                                        placeLocation.address = dropLocation?.address
                                        placeLocation.name = dropLocation?.name
                                        placeLocation.locationType = locationFor


                                        savedDropLocation =
                                            BravoRiderApplication.appContext!!.getSharedPreferences("bravo_rider_app", Context.MODE_PRIVATE)
                                                .getString(
                                                    AppConstants.dropOffCityKey,
                                                    "N/A"
                                                ).toString()
                                        viewModel?.setLoading(false)
                                        return
                                    }
                                    latLngBuffer.first = latitude
                                    latLngBuffer.second = longitude
                                    viewModel?.requestGeocode(latLngBuffer)
                                    return
                                }
                            }
                            latLngBuffer.first = latitude
                            latLngBuffer.second = longitude
                            viewModel?.requestGeocode(latLngBuffer)
                        } else {
                            if (canShowRestrictedAlert) {
                                showRestrictedAlert()
                            }
                        }
                    }
                }
            }


        }
    }

    /**
     * Builds the restricted-area dialog on the application's current activity, stores it in the
     * view model and shows it.
     */
    fun showRestrictedAlert() {
        viewModel?.let { model ->
            val activity = BravoRiderApplication.getInstance()?.currentActivity
            var dialog: TripDialogBuilder? = null
            // Without a current activity no dialog is built, so null is stored and the create call
            // below does nothing.
            if (activity != null) {
                dialog = TripDialogBuilder(activity)
                var inflater =
                    activity.getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE
                    ) as LayoutInflater
                dialog.view =
                    inflater.inflate(R.layout.restricted_area_alert_dialog, null)

                dialog.button =
                    dialog.view?.findViewById(R.id.btn_OK)


                dialog.view?.findViewById<TextView>(R.id.tv_area_alert)

                // The OK button is handled by DialogButtonListener; confirm and dismiss both go
                // through the callback set next.
                dialog.button?.setOnClickListener(DialogButtonListener(dialog))
                dialog.setGravity(Gravity.CENTER)
                dialog.setCallback(object : DialogCallback {
                    override fun onConfirm() {
                        // The dialog is dismissed unless the current activity is finishing, and
                        // each confirm is reported to Analytics.
                        if (BravoRiderApplication.getInstance() == null || BravoRiderApplication.getInstance()?.currentActivity == null || !BravoRiderApplication.getInstance()?.currentActivity!!.isFinishing) viewModel?.location?.dismiss()
                        Analytics.trackRestrictedAlert()

                    }

                    override fun onDismiss() {
                        if (BravoRiderApplication.getInstance() == null || BravoRiderApplication.getInstance()?.currentActivity == null || !BravoRiderApplication.getInstance()?.currentActivity!!.isFinishing) viewModel?.location?.dismiss()
                        Analytics.trackRestrictedAlert()
                    }
                })
            }
            // The view model holds the dialog so the callbacks can reach it through
            // viewModel.location.
            model.location = dialog
        }
        // The condition is false only when a current activity exists and is finishing; in every
        // other case the stored dialog is created.
        if (BravoRiderApplication.getInstance() == null || BravoRiderApplication.getInstance()?.currentActivity == null || !BravoRiderApplication.getInstance()?.currentActivity!!.isFinishing) viewModel?.location?.create()
    }


    /**
     * Jumps without animation to the last fix at zoom 17 with zero tilt and bearing, and records
     * that position; nothing happens while lastLocation is null.
     */
    fun moveCameraToLocation() {
        if (lastLocation != null) {
            val location1 = LatLng(lastLocation!!.latitude, lastLocation!!.longitude)

            ensureNotNull(location1, "location must not be null.")
            val position = CameraPosition(
                location1,
                17.toFloat(), 0.toFloat(), 0.toFloat()
            )
            cameraPosition = position
            mapHolder?.moveCamera(Analytics.cameraUpdate(position))
        }
    }


    /**
     * Picks the camera target from the stop type: a passed-in pickup at zoom 15, a passed-in
     * drop-off at zoom 17, otherwise the device fix at zoom 14; each case then stops location
     * updates.
     */
    @SuppressLint("SetTextI18n", "HardwareIds")
    fun updateLocation(location: Location?) {
        // A null fix, such as an empty last-location result, is ignored.
        if (location != null) {
            lastLocation = location

            var calender = Calendar.getInstance()
            calender.time
            var simpleDateFormat = SimpleDateFormat("hh:mm:ss a")

            lastLocation = location
            mapHolder?.clear()

            // A pickup without both coordinates throws here, because both are read with !!.
            if (pickup != null && locationFor == StopLabels.pickupLabel) {
                val location1 = LatLng(
                    pickup?.latitude!!,
                    pickup?.longitude!!
                )

                ensureNotNull(location1, "location must not be null.")
                val position = CameraPosition(
                    location1, 15.toFloat(), 0.toFloat(),
                    0.toFloat()
                )
                // The animated move fires camera start and idle events, so onCameraIdle decides
                // what to do with the new target.
                mapHolder?.animateCamera(Analytics.cameraUpdate(position))

                // Updates stop after the first centering, so later fixes don't pull the camera
                // away from where the rider pans.
                stopLocationUpdates()
            } else if (dropLocation != null && locationFor == StopLabels.dropoffLabel) {
                val location1 =
                    LatLng(
                        dropLocation?.latitude!!,
                        dropLocation?.longitude!!
                    )
                ensureNotNull(location1, "location must not be null.")
                val position = CameraPosition(
                    location1,
                    17.toFloat(),
                    0.toFloat(),
                    0.toFloat()
                )
                mapHolder?.animateCamera(Analytics.cameraUpdate(position))

                stopLocationUpdates()
            } else if (lastLocation != null) {
                val location1 = LatLng(
                    lastLocation!!.latitude,
                    lastLocation!!.longitude
                )
                ensureNotNull(location1, "location must not be null.")
                val position = CameraPosition(
                    location1, 14.toFloat(),
                    0.toFloat(), 0.toFloat()
                )
                mapHolder?.animateCamera(Analytics.cameraUpdate(position))

                stopLocationUpdates()
            }
        }
    }


    /**
     * Shortens long addresses for the input field: 39 or more characters become the first 37 plus
     * three dots, so a 39-character address ends up 40 long and a 38-character one is returned
     * unchanged; null stays null.
     */
    fun truncateAddress(address: String?): String? {
        var address = address
        if (address == null) return null
        if (address.length >= 39) {
            address = address.substring(0, 37) + "..."
        }
        return address
    }

    /**
     * Starts high-accuracy updates into locationCallback; it returns silently when neither fine
     * nor coarse location permission is granted.
     */
    fun startLocationUpdates() {
        mLocationRequest.setPriority(
            LocationRequest.PRIORITY_HIGH_ACCURACY
        )
        mLocationRequest.setInterval(updateInterval)
        mLocationRequest.setFastestInterval(fastestInterval)
        val builder: LocationSettingsRequest.Builder =
            LocationSettingsRequest.Builder()
                .addAllLocationRequests(listOf(mLocationRequest))
        val locationSettingsRequest = builder.build()
        val locationService = LocationServices.getSettingsClient(this)
        val locationResponseTask =
            locationService.checkLocationSettings(locationSettingsRequest)
        // The client is kept in the field so stopLocationUpdates can remove the same callback
        // later.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        if (ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // no location permission granted
            return
        }
        // Fixes are delivered on the calling thread's looper, so this is meant to be called from a
        // thread that has one, such as the main thread.
        fusedLocationClient?.requestLocationUpdates(
            mLocationRequest,
            locationCallback,
            Looper.myLooper()
        )
    }

    /**
     * Removes locationCallback from the stored client; it has no effect if startLocationUpdates
     * never got this far.
     */
    fun stopLocationUpdates() {
        fusedLocationClient?.removeLocationUpdates(locationCallback)
    }

    /**
     * Gets one starting point: the passed-in pickupLocation if present, otherwise the device's
     * last known location, and sends it to updateLocation.
     */
    fun fetchCurrentLocation() {

        // A pickup passed in the intent replaces the device fix. It must have both latitude
        // and longitude, or the !! operator throws.
        if (pickupLocation != null) {
            val newRequest = Location("local")
            newRequest.setLatitude(pickupLocation?.latitude!!.toDouble())
            newRequest.setLongitude(pickupLocation?.longitude!!.toDouble())
            updateLocation(newRequest)
        } else {
            // This local client is separate from the field, so stopLocationUpdates does not touch
            // it; the one-shot request needs no removal.
            val fusedLocationClient =
                LocationServices.getFusedLocationProviderClient(BravoRiderApplication.appContext!!)
            // Either fine or coarse permission is enough; with neither, the method returns without
            // a location.
            if (ContextCompat.checkSelfPermission(
                    this,
                    android.Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    this,
                    android.Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // no location permission granted
                return
            }
            // The last known location can be null, for example when no fix is cached;
            // updateLocation then does nothing.
            fusedLocationClient.lastLocation.addOnSuccessListener { location: Location? ->
                updateLocation(location)
            }
        }
    }

}

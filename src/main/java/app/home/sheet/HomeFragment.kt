/*
 * Drives the rider's home map screen. It owns the Google map, a bottom sheet whose contents are
 * child fragments on a back stack, and the route lines and markers drawn for the current ride
 * request. A picked stop comes back through onActivityResult and is stored on the HomeViewModel's
 * rideRequest. onResult then pins the stops and asks for a route, and route responses fill
 * routePoints or pathPoints, which later fit the camera. updateMapPadding reads the top sheet's
 * view heights to pad the map; it runs one second after showFragment and from
 * updateBottomSheetPadding when expanded. Receivers and the shared LiveData observer are attached
 * in onCreateView and onResume, and detached in onPause and onStop.
 */
package app.home.sheet

import android.animation.ValueAnimator
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.draverel.rider.R
import com.draverel.rider.app.BravoRiderApplication
import com.draverel.rider.ui.home.HomeActivity
import com.draverel.rider.ui.pickup.PickupLocation
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.floatingactionbutton.FloatingActionButton
import app.databinding.HomeMapBinding
import app.directions.RouteDirections
import ui.base.BaseActivity
import app.ui.base.BaseHomeFragment
import app.listeners.PaymentResultCallback
import app.rider.remote.ResponseListener
import app.network.result.FailureResult
import app.network.result.SuccessResult
import app.network.model.Coordinate
import app.network.model.Routes
import app.location.SavedLocation
import app.location.StopLabels
import app.model.trip.RideStatusInfo
import app.ride.booking.model.RideRequest
import app.ride.category.VehicleSelectionFragment
import app.ride.booking.SendRequestFragment
import app.ride.cancel.WayToRideFragment
import app.booking.contact.ContactSupportSheet
import app.client.core.feature.label.model.TextPair
import app.network.callback.ApiController
import app.util.AppConstants
import app.util.AppUtils
import app.analytics.Analytics
import app.di.ServiceLocator
import app.map.route.RouteOverlayListener
import app.map.route.GeoUtils
import app.map.route.MarkerAnimationListener
import app.map.route.RouteLines
import app.map.ActivityMapAdapter
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Serves as its own PaymentResultCallback: onActivityResult hands the updated request to onResult
 * through pickLocationCallback, and onMapClick implements the map-tap listener.
 */
class HomeFragment : BaseHomeFragment(), PaymentResultCallback, GoogleMap.OnMapClickListener {
    /**
     * Last directions response from drawRouteToDriver or drawRouteForTrip. Each success overwrites
     * it, so the last response to arrive wins.
     */
    var routes: Routes? = null
    var whereToGoView: TextView? = null
    var whereToGoFullLocationView: TextView? = null

    /**
     * Set in onCreateView. Every view access goes through null-checked calls on it, so calls made
     * before then do nothing.
     */
    var binding: HomeMapBinding? = null

    var bottomSheet: FrameLayout? = null
    /**
     * Assigned in onCreateView from bottomSheet. Methods that read behavior.state, such as
     * updateMapPadding, showFragment and updateBottomSheetPadding, throw
     * UninitializedPropertyAccessException if they run before that.
     */
    lateinit var behavior: BottomSheetBehavior<FrameLayout>
    /**
     * Null until the map is delivered. Most map calls here are null-checked, so drawing requested
     * before then is skipped.
     */
    var googleMap: GoogleMap? = null
    var mapFragment: SupportMapFragment? = null
    var myLocationButton: FloatingActionButton? = null
    var locationPermissionLayout: ConstraintLayout? = null
    var animationsLayout: ConstraintLayout? = null
    /**
     * Last position set by updateMapPaddingForBackStack or updateBottomSheetPadding.
     */
    var cameraPosition: CameraPosition? = null
    var viewModel: HomeViewModel? = null

    /**
     * Both must be non-null for updateMapPaddingForBackStack and updateBottomSheetPadding to
     * recenter the camera on them at zoom 14.
     */
    var currentLatitude: Double? = null
    var currentLongitude: Double? = null
    var imageView: ImageView? = null
    /**
     * durationText holds the raw duration of the last driver route, such as "12 mins", and is
     * parsed for the arrival time. pathText is the same text with spaces turned into line breaks
     * for the marker bitmap.
     */
    var durationText: String? = null
    var pathText: String? = null
    /**
     * True while the slide view is showing. showFragment slides it out and flips this flag when a
     * SendRequestFragment is shown.
     */
    var slideViewVisible = false
    /**
     * At most one instance is registered at a time. registerLocationReceiver unregisters the old
     * one first, and onPause and onStop null it after unregistering so a second unregister is not
     * attempted.
     */
    var locationReceiver: BroadcastReceiver? = null
    /**
     * Set to this fragment in onActivityResult, which then delivers the updated request through it
     * to onResult.
     */
    var pickLocationCallback: PaymentResultCallback? = null
    /**
     * When true, drawRoute removes the shared polyline before drawing. It is reset in onCreateView
     * and set when a WayToRide or ContactSupport sheet is shown.
     */
    var routeDrawPending = false
    /**
     * Set when a WayToRideFragment is shown. The next successful drawRouteToDriver updates the
     * route-points marker and clears the flag, so later responses leave that marker alone.
     */
    var pendingRouteUpdate = false
    /**
     * routePoints comes from drawRouteForTrip (the pickup-to-drop-off route) and feeds the fit
     * helpers. pathPoints comes from drawRoute and is used when the WayToRide sheet is on top.
     */
    var routePoints = ArrayList<LatLng>()
    var pathPoints = ArrayList<LatLng>()
    /**
     * Kept as a field; onActivityResult resets its promo state after a location is picked.
     */
    var vehicleSelectionFragment = VehicleSelectionFragment()
    /**
     * Reused for each reverse-geocode call; onActivityResult overwrites first and second with the
     * pickup latitude and longitude as strings.
     */
    var reverseGeocodeParams = TextPair()
    var isMapCentered: Boolean = true

    val logTag: String = "HomeFragment"
    /**
     * This is registered on the shared companion LiveData in onCreateView and onResume and removed
     * in onStop.
     * Only a true value refreshes the map; a false value is just logged.
     */
    val locationObserver = Observer<Boolean> {
        if (it) {
            viewModel?.refreshMap()
        }
        Log.e(logTag, "onChanged: observare is registered")
    }

    // Replaces the map fragment when a "Map Crash" broadcast arrives and retries until it is attached
    val gcmReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val action = intent.action
            val mapCrash = intent.getStringExtra("Map Crash")
            // All three conditions must hold: the action string matches, the intent carries the
            // "Map Crash" extra, and a fragment currently sits in R.id.map. Otherwise the
            // broadcast is ignored.
            if ("com.google.android.c2dm.intent.REGISTER" == action && mapCrash != null
                && childFragmentManager.findFragmentById(R.id.map) != null
            ) {
                // commit is asynchronous, so the new SupportMapFragment is not yet attached when
                // this line returns.
                childFragmentManager.beginTransaction().replace(R.id.map, SupportMapFragment()).commit()
                val handler = Handler(Looper.getMainLooper())
                // The runnable re-posts itself every 100 ms as long as fragmentManager finds
                // nothing at R.id.map, and stops at the first check that finds a fragment there.
                handler.postDelayed(object : Runnable {
                    override fun run() {
                        if (fragmentManager!!.findFragmentById(R.id.map) == null) {
                            handler.postDelayed(this, 100)
                        }
                    }
                }, 100)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with attachToRoot false; the fragment framework attaches the binding.root
        // returned at the end.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_home,
            container,
            false
        )

        // Scoping the provider to this fragment gives one HomeViewModel per fragment instance
        // across configuration changes. The factory comes from ServiceLocator, and the next line
        // gives the view model a reference back to this fragment.
        viewModel =
            ViewModelProvider(
                this,
                ServiceLocator.homeSheetFactory
            )[HomeViewModel::class.java]
        viewModel?.fragment = this

        // The four state observers are tied to viewLifecycleOwner, so they are removed when the
        // view is destroyed and added again on the next onCreateView.
        viewModel?.tripState?.observe(
            viewLifecycleOwner, AddressObserver(this)
        )
        viewModel?.routeState?.observe(
            viewLifecycleOwner, PickupAddressObserver(this)
        )
        viewModel?.bookingState?.observe(
            viewLifecycleOwner, DialogObserver(this)
        )
        viewModel?.clearState?.observe(
            viewLifecycleOwner, SavedListObserver
        )

        // A hard cast: the layout must have a FrameLayout at rl_bottom_view.
        // BottomSheetBehavior.from below also needs that view to sit in a CoordinatorLayout with a
        // bottom-sheet behavior.
        bottomSheet = binding?.coordinator?.findViewById<View>(R.id.rl_bottom_view) as FrameLayout
        animationsLayout = binding?.coordinator?.findViewById<View>(R.id.animations) as? ConstraintLayout
        locationPermissionLayout =
            binding?.coordinator?.findViewById<View>(R.id.cl_location_permission) as? ConstraintLayout
        // Looked up in the child fragment manager, so the map fragment must be declared inside
        // this fragment's layout. When it is missing, getMapAsync below is skipped and googleMap
        // stays null.
        mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?

        whereToGoView = binding?.coordinator?.findViewById<View>(R.id.where_to_go) as? TextView
        whereToGoFullLocationView =
            binding?.coordinator?.findViewById<View>(R.id.where_to_go_full_location) as? TextView

        behavior = BottomSheetBehavior.from(bottomSheet!!)
        // The sheet starts expanded each time the view is created.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        behavior.addBottomSheetCallback(HomeBottomSheetCallback(this))

        // The map arrives asynchronously through MapSetup, and googleMap is null until then.
        mapFragment?.getMapAsync(MapSetup(this))

        // Registered here and again in onResume. The second call replaces the first, because
        // registerLocationReceiver unregisters any existing receiver.
        registerLocationReceiver()

        myLocationButton = binding?.currentPositionFab
        myLocationButton?.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.white))

        // Each listener gets a numeric id plus this fragment. The header and content views of the
        // sheet content and of the home animation share ids 8 and 9, so each pair reacts the same
        // way.
        binding?.currentPositionFab?.setOnClickListener(HomeClickListener(2, this))
        binding?.imageView?.setOnClickListener(HomeClickListener(3, this))
        binding?.imageView2?.setOnClickListener(HomeClickListener(4, this))
        binding?.imageView3?.setOnClickListener(HomeClickListener(5, this))
        binding?.satelliteImage?.setOnClickListener(HomeClickListener(6, this))
        binding?.currentPositionFabBtn?.setOnClickListener(HomeClickListener(7, this))
        binding?.bottomSheetContent?.header?.setOnClickListener(HomeClickListener(8, this))
        binding?.bottomSheetContent?.expandable?.setOnClickListener(HomeClickListener(9, this))
        binding?.homeAnimation?.headerLayout?.setOnClickListener(HomeClickListener(8, this))
        binding?.homeAnimation?.contentLayout?.setOnClickListener(HomeClickListener(9, this))

        // Each map-ready value schedules an expansion 2.5 s later through ExpandCallback.
        viewModel?.mapReadyState?.observe(viewLifecycleOwner, ExpandCallback(this))

        // Reset for each new view, so drawRoute keeps the polyline until a WayToRide or
        // ContactSupport sheet is shown.
        routeDrawPending = false

        // The LiveData lives in the companion, so every instance observes the same value. onResume
        // observes it again with the same owner and observer, which LiveData accepts.
        sharedStateLiveData.observe(viewLifecycleOwner, locationObserver)

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        try {
            // Returns early when nothing is registered. Nulling the field afterwards lets onStop
            // skip its own unregister, and the catch covers an unregister the activity rejects.
            val receiver = locationReceiver ?: return
            parentHomeActivity?.unregisterReceiver(receiver)
            locationReceiver = null
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * This removes the in-ride, route-point and driver markers and clears their references.
     * It then re-adds the pickup and drop-off pins, so the request's stops stay visible after the
     * clear.
     */
    fun clearRideMarkers() {
        viewModel?.inRideMarker?.remove()
        viewModel?.routePointsMarker?.remove()
        viewModel?.driverMarker?.remove()
        viewModel?.inRideMarker = null
        viewModel?.routePointsMarker = null
        viewModel?.driverMarker = null
        // GoogleMap.clear removes every overlay on the map, including any route polyline, not only
        // the three markers above.
        googleMap?.clear()
        viewModel?.let { it.updateLocationPin(null, it.rideRequest?.pickupLocation, true) }
        viewModel?.let { it.updateLocationPin(null, it.rideRequest?.dropOffLocation, true) }
    }

    /**
     * Maps the vehicle class name saved under AppConstants.vehicleClassNameKey to a top-view
     * marker icon, ignoring case. "Bike/Parcel" and "Bike" give bike_top, and "Rikshaw" gives
     * rikshaw_top. Any other value, including a missing or empty entry, falls through to car_top.
     * For example, "BIKE" gives bike_top.
     */
    fun getVehicleIconRes(): Int {
        val key = AppConstants.vehicleClassNameKey
        val vehicleType = BravoRiderApplication.appContext!!
            .getSharedPreferences("bravo_rider_app", Context.MODE_PRIVATE).getString(key, "")
        if (vehicleType != null && vehicleType.isNotEmpty()) {
            if (vehicleType.equals("Bike/Parcel", ignoreCase = true)) {
                return R.drawable.bike_top
            }
            if (vehicleType.equals("Bike", ignoreCase = true)) {
                return R.drawable.bike_top
            }
            if (vehicleType.equals("Rikshaw", ignoreCase = true)) {
                return R.drawable.rikshaw_top
            }
            if (vehicleType.equals("B *", ignoreCase = true)) {
                return R.drawable.car_top
            }
            if (vehicleType.equals("B **", ignoreCase = true)) {
                return R.drawable.car_top
            }
            if (vehicleType.equals("B ***", ignoreCase = true)) {
                return R.drawable.car_top
            }
            vehicleType.equals("B ****", ignoreCase = true)
        }
        return R.drawable.car_top
    }

    /**
     * Pads the map so its visible area clears the sheet on top of the child back stack, and refits
     * the camera for most sheet types. The top sheet is read at index backStackEntryCount of the
     * fragment list, so two back stack entries read index 2. Nothing happens while the fragment is
     * not added.
     */
    fun updateMapPadding() {
        if (isAdded) {
            val sheet = childFragmentManager.fragments[childFragmentManager.backStackEntryCount]
            if (sheet is VehicleSelectionFragment) {
                sheet.contentView?.layoutParams?.let { params ->
                    val padding = params.height
                    binding?.let {
                        googleMap?.let { m ->
                            val paddingViewHeight = it.mapPaddingView.layoutParams.height
                            m.setPadding(
                                40, parentHomeActivity?.drawerIcon?.layoutParams?.height!! + paddingViewHeight,
                                40, padding
                            )
                        }
                    }
                }
            } else if (sheet is SendRequestFragment) {
                // Expanded, the bottom padding is the expanded view's height and the fit leaves
                // 250 px off the height. Collapsed, it uses the collapsed view and fitMapToRoute's
                // 150 px.
                if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                    sheet.expandedView?.layoutParams?.let {
                        googleMap?.setPadding(40, 0, 40, it.height)
                    }
                    fitMapToRouteWithOffset(250)
                } else {
                    sheet.collapsedView?.layoutParams?.let {
                        googleMap?.setPadding(40, 0, 40, it.height)
                    }
                    fitMapToRoute()
                }
            } else if (sheet is WayToRideFragment) {
                // The bounds here take the pickup, every point of pathPoints from the last
                // drawRoute call, and the in-ride marker's position when that marker exists. The
                // drop-off is not included.
                if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                    googleMap?.let {
                        // Expanded, the bottom padding is the header height plus 120 px.
                        it.setPadding(40, 0, 40, sheet.headerView?.layoutParams?.height!! + 120)
                    }
                    // Without a pickup position nothing is refitted; only the padding changes.
                    if (viewModel?.rideRequest?.pickupLatLng != null) {
                        val builder = LatLngBounds.Builder()
                        builder.include(viewModel?.rideRequest?.pickupLatLng!!)
                        for (pathPoint in pathPoints) {
                            builder.include(pathPoint)
                        }
                        if (viewModel?.inRideMarker != null) {
                            val marker = viewModel?.inRideMarker?.position
                            if (marker != null) {
                                if (viewModel?.inRideMarker?.position?.latitude != null) {
                                    if (viewModel?.inRideMarker?.position?.longitude != null) {
                                        val location = viewModel?.inRideMarker?.position
                                        builder.include(location!!)
                                    }
                                }
                            }
                        }
                        val width = activity?.resources?.displayMetrics?.widthPixels
                        val height = activity?.resources?.displayMetrics?.heightPixels
                        if (height != null) {
                            if (width != null) {
                                // The bounds are fitted into the screen size less 100 px in width
                                // and 300 px in height, so 1080 x 2340 becomes 980 x 2040, with 40
                                // passed as the last argument.
                                googleMap?.moveCamera(
                                    Analytics.boundsUpdate(
                                        builder.build(), width - 100, height - 300, 40
                                    )
                                )
                            }
                        }
                    }
                } else {
                    googleMap?.let {
                        // Collapsed, the bottom padding comes from the cancel view plus 120 px,
                        // and the fit only gives up 150 px of height.
                        it.setPadding(40, 0, 40, sheet.cancelView?.layoutParams?.height!! + 120)
                    }
                    if (viewModel?.rideRequest?.pickupLatLng != null) {
                        val builder = LatLngBounds.Builder()
                        builder.include(viewModel?.rideRequest?.pickupLatLng!!)
                        for (pathPoint in pathPoints) {
                            builder.include(pathPoint)
                        }
                        if (viewModel?.inRideMarker != null) {
                            val marker = viewModel?.inRideMarker?.position
                            if (marker != null) {
                                builder.include(viewModel?.inRideMarker?.position!!)
                            }
                        }
                        val width = activity?.resources?.displayMetrics?.widthPixels
                        val height = activity?.resources?.displayMetrics?.heightPixels
                        if (height != null) {
                            if (width != null) {
                                googleMap?.moveCamera(
                                    Analytics.boundsUpdate(
                                        builder.build(), width - 100, height - 150, 40
                                    )
                                )
                            }
                        }
                    }
                }
            } else if (sheet is ContactSupportSheet) {
                // Same pattern as SendRequestFragment, except that the expanded case adds 120 px
                // to the expanded view height and leaves 300 px off the fit.
                if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                    googleMap?.let {
                        it.setPadding(40, 0, 40, sheet.expandedView?.layoutParams?.height!! + 120)
                    }
                    fitMapToRouteWithOffset(300)
                } else {
                    sheet.collapsedView?.layoutParams?.let {
                        googleMap?.setPadding(40, 0, 40, it.height)
                    }
                    fitMapToRoute()
                }
            }
        }
    }

    /**
     * Pads the map for the sheet stepsBack entries below the current back stack count, then
     * recenters on the stored location. Nothing happens unless the count minus stepsBack is above
     * zero. With 3 entries, stepsBack 1 reads index 2, while stepsBack 3 does nothing.
     */
    fun updateMapPaddingForBackStack(stepsBack: Int) {
        if (childFragmentManager.backStackEntryCount - stepsBack > 0) {
            if (childFragmentManager.fragments[childFragmentManager.backStackEntryCount - stepsBack] is VehicleSelectionFragment) {
                val sheet = childFragmentManager.fragments[childFragmentManager.backStackEntryCount - stepsBack] as VehicleSelectionFragment
                sheet.contentView?.layoutParams?.let { params ->
                    val padding = params.height
                    binding?.let {
                        googleMap?.let { m ->
                            val paddingViewHeight = it.mapPaddingView.layoutParams.height
                            // Unlike updateMapPadding, the drawer icon is looked up here by id on
                            // the activity, and its height is combined with the padding view
                            // height.
                            val iconHeight = parentHomeActivity
                                ?.findViewById<ImageView>(R.id.iv_drawer_icon)?.layoutParams?.height
                            m.setPadding(40, iconHeight!! + paddingViewHeight, 40, padding)
                        }
                    }
                }
            } else if (childFragmentManager.fragments[childFragmentManager.backStackEntryCount - stepsBack] is SendRequestFragment) {
                val sheet = childFragmentManager.fragments[childFragmentManager.backStackEntryCount - stepsBack] as SendRequestFragment
                // SendRequestFragment uses only the collapsed view height, and WayToRideFragment
                // uses the cancel view with no extra 120 px. No camera fit follows for either.
                sheet.collapsedView?.layoutParams?.let {
                    googleMap?.setPadding(40, 0, 40, it.height)
                }
            } else if (childFragmentManager.fragments[childFragmentManager.backStackEntryCount - stepsBack] is WayToRideFragment) {
                val sheet = childFragmentManager.fragments[childFragmentManager.backStackEntryCount - stepsBack] as WayToRideFragment
                sheet.cancelView?.layoutParams?.let {
                    googleMap?.setPadding(40, 0, 40, it.height)
                }
            }
            // Runs whenever the count check passes, even if no sheet type matched. It replaces any
            // fitted view with a zoom-14 view of the stored location.
            if (currentLatitude != null && currentLongitude != null) {
                val target = LatLng(currentLatitude!!, currentLongitude!!)
                val position = CameraPosition(target, 14.0f, 0f, 0f)
                cameraPosition = position
                googleMap?.moveCamera(Analytics.cameraUpdate(position))
            }
        }
    }

    fun hideLocateButton() {
        // INVISIBLE keeps the button's space in the layout, so neighbouring views do not shift.
        binding?.currentPositionFabBtn?.visibility = View.INVISIBLE
    }

    fun showLocateButton() {
        binding?.currentPositionFabBtn?.visibility = View.VISIBLE
    }

    /**
     * Shows a sheet on the child back stack. A sheet already tagged with its class name is shown
     * again; otherwise the new one is added to frame_layout and pushed under that tag. The call is
     * ignored when this fragment is not added or the given instance already is, and any exception
     * in the body is swallowed. The activity chrome is hidden for every sheet except
     * VehicleSelectionFragment and WayToRideFragment.
     */
    fun showFragment(fragment: Fragment) {
        if (isAdded && !fragment.isAdded) {
            // Looked up by canonical class name, so two instances of one sheet class share a tag.
            // An existing one is shown instead of the given instance.
            val curFrag = childFragmentManager.findFragmentByTag(fragment.javaClass.canonicalName)
            try {
                val showTransaction = childFragmentManager.beginTransaction()

                if (isAdded) {
                    if (fragment !is VehicleSelectionFragment && fragment !is WayToRideFragment) {
                        parentHomeActivity?.applyHomeChrome(View.GONE)
                    } else {
                        parentHomeActivity?.applyHomeChrome(View.VISIBLE)
                    }

                    when (fragment) {
                        is SendRequestFragment -> {
                            binding?.bottomSheetLayout?.visibility = View.INVISIBLE
                            binding?.currentPositionFab?.visibility = View.INVISIBLE
                            binding?.bottomSheetContent?.footer?.visibility = View.INVISIBLE

                            if (slideViewVisible) {
                                val slideView = requireView().findViewById<LinearLayout>(R.id.slide_view)
                                animateSlideOut(slideView)
                                slideViewVisible = !slideViewVisible
                            }
                        }
                        is WayToRideFragment -> {
                            binding?.currentPositionFab?.visibility = View.INVISIBLE
                            binding?.bottomSheetContent?.footer?.visibility = View.INVISIBLE
                            parentHomeActivity?.applyHomeChrome(View.VISIBLE)
                            // Both flags are set so the next drawRoute clears the old line and the
                            // next drawRouteToDriver response redraws the route-points marker. The
                            // current shared polyline is removed at once.
                            routeDrawPending = true
                            pendingRouteUpdate = true
                            if (GeoUtils.polyline != null) {
                                GeoUtils.polyline?.remove()
                                GeoUtils.polyline = null
                            }
                        }
                        is ContactSupportSheet -> {
                            binding?.currentPositionFab?.visibility = View.INVISIBLE
                            binding?.bottomSheetContent?.footer?.visibility = View.INVISIBLE
                            parentHomeActivity?.applyHomeChrome(View.VISIBLE)
                            routeDrawPending = true
                            // The height is set to 600 and the sheet expanded first. The height is
                            // then chosen from the system display height: up to 1440 px keeps 600,
                            // a taller screen such as 2340 px gets 880, and a failure sets 900.
                            bottomSheet?.layoutParams?.height = 600
                            behavior.state = BottomSheetBehavior.STATE_EXPANDED
                            try {
                                if (Resources.getSystem().displayMetrics.heightPixels <= 1440) {
                                    bottomSheet?.layoutParams?.height = 600
                                } else {
                                    bottomSheet?.layoutParams?.height = 880
                                }
                            } catch (ex: Exception) {
                                bottomSheet?.layoutParams?.height = 900
                            }
                        }
                    }

                    if (curFrag == null) {
                        try {
                            Log.i("fragmentnull", "Fragment test is null")
                            // Added and pushed under the same class name that findFragmentByTag
                            // uses above on the next call.
                            val fragmentTransaction = childFragmentManager
                                .beginTransaction()
                                .add(R.id.frame_layout, fragment, fragment.javaClass.canonicalName)
                                .addToBackStack(fragment.javaClass.canonicalName)
                            // The "AppStates" preference decides the commit kind. "Pause" or
                            // "Destroy" use commitAllowingStateLoss, which does not throw after
                            // the activity's state is saved. Any other value, including the "N/A"
                            // default, uses a plain commit.
                            if (BravoRiderApplication.appContext!!.getSharedPreferences(
                                    "bravo_rider_app", Context.MODE_PRIVATE
                                ).getString("AppStates", "N/A") != "Pause"
                            ) {
                                if (BravoRiderApplication.appContext!!.getSharedPreferences(
                                        "bravo_rider_app", Context.MODE_PRIVATE
                                    ).getString("AppStates", "N/A") != "Destroy"
                                ) {
                                    fragmentTransaction.commit()
                                } else {
                                    fragmentTransaction.commitAllowingStateLoss()
                                }
                            } else {
                                fragmentTransaction.commitAllowingStateLoss()
                            }
                        } catch (ex: Exception) {
                            // A failed add is only logged, and the delayed padding update below is
                            // still scheduled.
                            Log.i("localizedmessage", ex.localizedMessage.toString())
                            ex.localizedMessage
                        }

                    } else {
                        // For an existing instance, show is committed on showTransaction.
                        showTransaction.show(curFrag).commitAllowingStateLoss()
                    }
                    // commit runs asynchronously, so the new sheet may not be attached yet when
                    // this line runs. The one-second delay lets updateMapPadding find it on top
                    // and read its view heights.
                    Handler(Looper.getMainLooper()).postDelayed(object : Runnable {
                        override fun run() {
                            updateMapPadding()
                        }
                    }, 1000)
                }
            } catch (ex: Exception) {
            }
        }
    }

    /**
     * Moves the camera to fit the pickup into the screen width less 100 px and the height less
     * offset, adding the drop-off and every routePoints entry when a drop-off is set. Without a
     * pickup nothing moves. On a 1080 x 2340 screen with offset 250, the target size is 980 x
     * 2090. routePoints must come from an earlier drawRouteForTrip.
     */
    fun fitMapToRouteWithOffset(offset: Int) {
        if (viewModel?.rideRequest?.pickupLatLng != null) {
            val builder = LatLngBounds.Builder()
            builder.include(viewModel?.rideRequest?.pickupLatLng!!)
            if (viewModel?.rideRequest?.dropOffLatLng != null) {
                builder.include(viewModel?.rideRequest?.dropOffLatLng!!)
                for (pathPoint in routePoints) {
                    builder.include(pathPoint)
                }
            }
            val width = activity?.resources?.displayMetrics?.widthPixels
            val height = activity?.resources?.displayMetrics?.heightPixels
            if (height != null) {
                if (width != null) {
                    googleMap?.moveCamera(
                        Analytics.boundsUpdate(
                            builder.build(), width - 100, height - offset, 40
                        )
                    )
                }
            }
        }
    }

    /**
     * Same fit as fitMapToRouteWithOffset with the height reduction fixed at 150 px, so 1080 x
     * 2340 gives 980 x 2190.
     */
    fun fitMapToRoute() {
        if (viewModel?.rideRequest?.pickupLatLng != null) {
            val builder = LatLngBounds.Builder()
            builder.include(viewModel?.rideRequest?.pickupLatLng!!)
            if (viewModel?.rideRequest?.dropOffLatLng != null) {
                builder.include(viewModel?.rideRequest?.dropOffLatLng!!)
                for (pathPoint in routePoints) {
                    builder.include(pathPoint)
                }
            }
            val width = activity?.resources?.displayMetrics?.widthPixels
            val height = activity?.resources?.displayMetrics?.heightPixels
            if (height != null) {
                if (width != null) {
                    googleMap?.moveCamera(
                        Analytics.boundsUpdate(
                            builder.build(), width - 100, height - 150, 40
                        )
                    )
                }
            }
        }
    }

    /**
     * Receives the updated request. It clears the map, refreshes the pickup and drop-off texts and
     * pins for whichever stops are set, and requests a route only when both stops exist.
     * onActivityResult reaches it through pickLocationCallback.
     */
    override fun onResult(tripModel: RideRequest) {
        viewModel?.rideRequest = tripModel

        // Clearing first removes old pins, markers and lines, so each stop is pinned once.
        googleMap?.clear()

        if (tripModel.pickupLocation != null) {
            view?.findViewById<TextView>(R.id.pickup_address)?.text = tripModel.pickupLocation?.name
            // An address that contains the escaped separator character is shown with each
            // occurrence replaced by a plain comma. Other addresses are shown unchanged.
            if (tripModel.pickupLocation?.address != null && tripModel.pickupLocation?.address!!.contains("\u060C", false)) {
                view?.findViewById<TextView>(R.id.larger_pickup_address)?.text =
                    tripModel.pickupLocation?.address?.replace("\u060C", ",", false)
            } else {
                view?.findViewById<TextView>(R.id.larger_pickup_address)?.text =
                    tripModel.pickupLocation?.address
            }
            viewModel?.updateLocationPin(null, tripModel.pickupLocation, true)
        }
        if (tripModel.dropOffLocation != null) {
            // The drop-off address is shown as stored, without the separator replacement used for
            // the pickup.
            view?.findViewById<TextView>(R.id.where_to_go)?.text = tripModel.dropOffLocation?.name
            view?.findViewById<TextView>(R.id.where_to_go_full_location)?.text =
                tripModel.dropOffLocation?.address
            viewModel?.updateLocationPin(null, tripModel.dropOffLocation, true)
        }

        if (viewModel?.rideRequest?.pickupLocation != null && viewModel?.rideRequest?.dropOffLocation != null) {
            drawRouteForTrip(tripModel)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1011 && resultCode == Activity.RESULT_OK) {
            // A new empty RideRequest is created so the first picked stop has somewhere to be
            // stored.
            if (viewModel?.rideRequest == null) {
                if (viewModel != null) {
                    viewModel?.rideRequest = RideRequest()
                }
            }
            val savedLocation = data?.getSerializableExtra("placeLoc") as? SavedLocation
            // A missing or wrongly typed "placeLoc" extra shows a toast and stops here. The
            // request stays as it was, apart from a possibly new empty request.
            if (savedLocation == null) {
                Toast.makeText(activity, getString(R.string.no_location_found), Toast.LENGTH_SHORT).show()
                return
            }
            if (savedLocation.locationType == StopLabels.pickupLabel) {
                viewModel?.rideRequest?.let {
                    it.pickupLocation = savedLocation
                }
                // The city lookup runs only when both coordinates are present.
                if (savedLocation.latitude != null && savedLocation.longitude != null) fetchPickupCity(LatLng(savedLocation.latitude!!, savedLocation.longitude!!))

                view?.findViewById<TextView>(R.id.pickup_address)?.text = savedLocation.name
                if (savedLocation.address != null && savedLocation.address!!.contains("\u060C", false)) {
                    view?.findViewById<TextView>(R.id.larger_pickup_address)?.text =
                        savedLocation.address?.replace("\u060C", ",", false)
                } else {
                    view?.findViewById<TextView>(R.id.larger_pickup_address)?.text = savedLocation.address
                }

                // Reverse geocoding runs only when the fragment at index backStackEntryCount is
                // the map itself. The coordinates are passed in as strings.
                if (childFragmentManager.fragments[childFragmentManager.backStackEntryCount] is SupportMapFragment) {
                    reverseGeocodeParams.first = savedLocation.latitude.toString()
                    reverseGeocodeParams.second = savedLocation.longitude.toString()
                    viewModel?.reverseGeocode(reverseGeocodeParams)
                }
            }
            // A location type matching neither label updates neither stop, but the location is
            // still pinned below.
            if (savedLocation.locationType == StopLabels.dropoffLabel) {
                viewModel?.rideRequest?.let {
                    it.dropOffLocation = savedLocation
                }

                view?.findViewById<TextView>(R.id.where_to_go)?.text = savedLocation.name
                if (savedLocation.address != null && savedLocation.address!!.contains("\u060C", false)) {
                    savedLocation.address?.replace("\u060C", ",", false)
                }
                view?.findViewById<TextView>(R.id.where_to_go_full_location)?.text = savedLocation.address
            }

            if (viewModel != null) {
                viewModel?.mapHolder = googleMap
            }
            viewModel?.updateLocationPin(null, savedLocation, true)

            pickLocationCallback = this
            // A coordinate of exactly 0.0 on either axis clears the drop-off, even when the pick
            // was a pickup, and sets the city-name entry to "N/A".
            if (savedLocation.latitude == 0.0 || savedLocation.longitude == 0.0) {
                viewModel?.rideRequest?.let {
                    it.dropOffLocation = null
                }

                val cityNameKey = AppConstants.isCityNameCaughtKey
                if (cityNameKey != null && cityNameKey != "") {
                    BravoRiderApplication.appContext!!.getSharedPreferences(
                        "bravo_rider_app", Context.MODE_PRIVATE
                    ).edit().putString(
                        cityNameKey,
                        "N/A"
                    ).apply()
                }
            }

            // pickLocationCallback is this fragment, so this calls onResult. That clears the map,
            // redraws both pins and requests the route when both stops exist.
            viewModel?.rideRequest?.let { pickLocationCallback?.onResult(it) }

            // The camera fit uses the full screen width and the height less 250 px, so 1080 x 2340
            // gives 1080 x 2090.
            if (viewModel?.rideRequest?.pickupLocation != null) {
                val builder = LatLngBounds.Builder()
                builder.include(viewModel?.rideRequest?.pickupLatLng!!)
                if (viewModel?.rideRequest?.dropOffLocation != null) {
                    builder.include(viewModel?.rideRequest?.dropOffLatLng!!)
                }
                val width = activity?.resources?.displayMetrics?.widthPixels
                val height = activity?.resources?.displayMetrics?.heightPixels
                if (height != null) {
                    if (width != null) {
                        googleMap?.moveCamera(
                            Analytics.boundsUpdate(
                                builder.build(), width, height - 250, 40
                            )
                        )
                    }
                }
                if (viewModel?.rideRequest?.dropOffLocation != null) {
                    drawRouteForTrip(viewModel?.rideRequest)
                }
                updateMapPadding()
            }

            // If the vehicle selection view is bound, its promo code is reset and its promo text
            // cleared and hidden.
            vehicleSelectionFragment.let {
                if (it.binding?.promoText != null) {
                    it.promoText = "30PROFF"
                    it.binding?.promoText?.text = ""
                    it.binding?.promoText?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Re-attaches what onPause and onStop detach: the shared LiveData observer, the
     * location-provider receiver and the map-crash receiver. It first refreshes the view model and
     * makes the status bar transparent.
     */
    override fun onResume() {
        super.onResume()
        viewModel?.refresh()
        sharedStateLiveData.observe(viewLifecycleOwner, locationObserver)
        registerLocationReceiver()
        (activity as BaseActivity).setStatusBarAppearance(
            ContextCompat.getColor((activity as BaseActivity).applicationContext, android.R.color.transparent),
            true
        )

        try {
            val filter = IntentFilter("com.google.android.c2dm.intent.REGISTRATION")
            // Registered on the application's current activity rather than the host. A null
            // current activity skips registration, and any exception is ignored.
            BravoRiderApplication.instance?.currentActivity?.registerReceiver(gcmReceiver, filter)
        } catch (ex: Exception) {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onStop() {
        super.onStop()
        try {
            // Removes what onResume added. Exceptions are printed, not rethrown.
            sharedStateLiveData.removeObserver(locationObserver)
            if (locationReceiver != null) {
                parentHomeActivity?.unregisterReceiver(locationReceiver)
                locationReceiver = null
            }
            BravoRiderApplication.instance?.currentActivity?.unregisterReceiver(gcmReceiver)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Keeps a single provider-change receiver. Any existing one is unregistered first, then a new
     * one is built. On a PROVIDERS_CHANGED broadcast, it hands googleMap to the view model and
     * refreshes both the view model's data and its map.
     */
    fun registerLocationReceiver() {
        locationReceiver?.let { parentHomeActivity?.unregisterReceiver(it) }
        locationReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (intent == null) {
                    return
                }
                val action = intent.action
                // The action is compared ignoring case; a null action or any other action is
                // ignored.
                if (action != null && action.equals("android.location.PROVIDERS_CHANGED", ignoreCase = true)) {
                    if (viewModel != null) {
                        viewModel?.mapHolder = googleMap
                    }
                    viewModel?.refresh()
                    viewModel?.refreshMap()
                }
            }
        }
        if (!locationReceiver!!.isOrderedBroadcast) {
            parentHomeActivity?.registerReceiver(
                locationReceiver, IntentFilter("android.location.PROVIDERS_CHANGED")
            )
        }
    }

    /**
     * Reports whether device location is on. From KitKat it reads the LOCATION_MODE setting and
     * treats any mode other than off as enabled, returning false when the setting is missing.
     * Older versions treat any non-empty allowed-providers string as enabled.
     */
    fun isLocationEnabled(context: Activity): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            var locationMode = 0
            try {
                locationMode = Settings.Secure.getInt(
                    context.contentResolver, Settings.Secure.LOCATION_MODE
                )
            } catch (ex: Settings.SettingNotFoundException) {
                ex.printStackTrace()
                return false
            }
            return locationMode != Settings.Secure.LOCATION_MODE_OFF
        } else {
            val locationProviders = Settings.Secure.getString(
                context.contentResolver, Settings.Secure.LOCATION_PROVIDERS_ALLOWED
            )
            return !TextUtils.isEmpty(locationProviders)
        }
    }

    /**
     * Adjusts the map for the sheet's current state. Collapsed: the route is fitted first, then
     * the bottom padding comes from the top sheet's collapsed or cancel view, and a
     * VehicleSelectionFragment is left as it is. Expanded: updateMapPadding does the work. Other
     * states change no padding. In every state, the camera then moves to the stored location at
     * zoom 14 when both coordinates are set, replacing the fitted view.
     */
    fun updateBottomSheetPadding() {
        val state = behavior.state
        if (state == BottomSheetBehavior.STATE_COLLAPSED) {
            fitMapToRoute()
            val fragment = childFragmentManager.fragments[childFragmentManager.backStackEntryCount]

            if (fragment !is VehicleSelectionFragment) {
                if (fragment is SendRequestFragment) {
                    fragment.collapsedView?.layoutParams?.let {
                        googleMap?.setPadding(40, 0, 40, it.height)
                    }
                } else if (fragment is WayToRideFragment) {
                    fragment.cancelView?.layoutParams?.let {
                        googleMap?.setPadding(40, 0, 40, it.height)
                    }
                } else if (fragment is ContactSupportSheet) {
                    fragment.collapsedView?.layoutParams?.let {
                        googleMap?.setPadding(40, 0, 40, it.height)
                    }
                }
            }
        } else if (state == BottomSheetBehavior.STATE_EXPANDED) {
            updateMapPadding()
        }
        if (currentLatitude != null && currentLongitude != null) {
            val target = LatLng(currentLatitude!!, currentLongitude!!)

            val position = CameraPosition(
                target, // New target location
                14.0f, // Zoom level
                0f, // No tilt
                0f // No bearing
            )
            cameraPosition = position
            googleMap?.moveCamera(Analytics.cameraUpdate(position))
        }
    }

    /**
     * Slides the view right by its own width over 500 ms. fillAfter keeps it drawn at the end
     * position, but its layout place does not change, and a zero width gives no visible move. The
     * locate button then gets the map-options icon and a white tint again.
     */
    fun animateSlideOut(view: LinearLayout) {
        val animate = TranslateAnimation(
            0f, view.width.toFloat(), 0f, 0f
        )
        animate.duration = 500
        animate.fillAfter = true
        view.startAnimation(animate)

        binding?.currentPositionFab?.setImageResource(R.drawable.ic_map_options)
        // When the application instance is null, the tint list passed is null.
        binding?.currentPositionFab?.backgroundTintList = BravoRiderApplication.instance?.let {
            ContextCompat.getColor(
                it, R.color.white
            )
        }?.let {
            ColorStateList.valueOf(
                it
            )
        }
    }

    /**
     * On any map tap, if the driver marker's window is open while pendingRideStarted is set, the
     * arrived flag is cleared and that window shown again. If pendingArrivedAtPickup is still set
     * afterwards, the in-ride marker's window is shown.
     */
    override fun onMapClick(p0: LatLng) {
        if (viewModel?.driverMarker?.isInfoWindowShown == true) {
            if (parentHomeActivity?.pendingRideStarted == true) {
                parentHomeActivity?.pendingArrivedAtPickup = false
                viewModel?.driverMarker?.showInfoWindow()
            }
        }

        if (parentHomeActivity?.pendingArrivedAtPickup == true) {
            viewModel?.inRideMarker?.showInfoWindow()
        }
    }

    /**
     * Moves the driver's in-ride marker to the location in inRideLocation and routes towards the
     * target stop. The target is the pickup when showPickup is true, otherwise the drop-off, or
     * none when the request or drop-off is missing. The first call, when no marker exists, creates
     * the marker with the vehicle icon and requests a route. Later calls animate the marker from
     * its old position to the new one over 3 s and, with focusCamera, fit the camera to the new
     * position and the target.
     */
    fun updateInRideMap(
        inRideLocation: RideStatusInfo,
        showPickup: Boolean,
        focusCamera: Boolean,
    ) {
        val targetLatLng: LatLng?
        if (viewModel?.inRideMarker == null) {
            val map = googleMap
            if (isAdded && map != null) {
                viewModel?.let {
                    it.inRideMarker = it.createDriverMarker(
                        map,
                        "",
                        "",
                        LatLng(inRideLocation.locationPoint.lat, inRideLocation.locationPoint.lng),
                        getVehicleIconRes(),
                        0,
                        0
                    )
                }

                targetLatLng = if (viewModel?.rideRequest != null) {
                    if (showPickup) {
                        viewModel?.rideRequest?.pickupLatLng
                    } else if (viewModel?.rideRequest?.dropOffLatLng != null) {
                        viewModel?.rideRequest?.dropOffLatLng
                    } else {
                        null
                    }
                } else {
                    null
                }
                if (targetLatLng != null) {
                    drawRouteToDriver(
                        targetLatLng,
                        LatLng(inRideLocation.locationPoint.lat, inRideLocation.locationPoint.lng),
                        false
                    )
                }
            } else {
                targetLatLng = null
            }
        } else {
            targetLatLng = if (viewModel?.rideRequest != null) {
                if (showPickup) {
                    viewModel?.rideRequest?.pickupLatLng
                } else if (viewModel?.rideRequest?.dropOffLatLng != null) {
                    viewModel?.rideRequest?.dropOffLatLng
                } else {
                    null
                }
            } else {
                null
            }

            val application = BravoRiderApplication.appContext

            val marker = viewModel?.inRideMarker
            val map = googleMap
            val startPosition = viewModel?.inRideMarker?.position

            val animationDuration = 3000 // ms
            val endPoint = LatLng(inRideLocation.locationPoint.lat, inRideLocation.locationPoint.lng)

            val valueAnimator = ValueAnimator.ofFloat(0f, 1f)

            valueAnimator.duration = animationDuration.toLong()

            val latLngInterpolator = GeoUtils.Interpolator.LinearInterpolator()

            // The interpolator is evaluated once at fraction 1 to get the position used for the
            // camera fit and the route request. The marker itself moves through
            // MarkerAnimationListener during the animation.
            val fraction = 1f
            val currentPosition = latLngInterpolator.interpolate(fraction, startPosition, endPoint)

            if (focusCamera) {
                val builder = LatLngBounds.Builder()

                builder.include(currentPosition)
                if (targetLatLng != null) {
                    builder.include(targetLatLng)
                }

                val width = application!!.resources.displayMetrics.widthPixels
                val height = application.resources.displayMetrics.heightPixels - 250

                // The fit uses the full display width and the height less 250 px, and it is
                // animated rather than jumped.
                map!!.animateCamera(Analytics.boundsUpdate(builder.build(), width, height, 40))

                val apiController = ApiController.getInstanceWithAction(application)
                // With a target, a directions request from the computed position to the target is
                // queued with a RouteOverlayListener. Without one, the shared polyline is removed.
                if (targetLatLng != null && apiController != null) {
                    val origin = Coordinate()
                    origin.latitude = currentPosition.latitude
                    origin.longitude = currentPosition.longitude
                    val destination = Coordinate()
                    destination.latitude = targetLatLng.latitude
                    destination.longitude = targetLatLng.longitude
                    val directionsRequest = RouteDirections()
                    directionsRequest.origin = origin
                    directionsRequest.destination = destination
                    apiController.enqueueRequest(null, directionsRequest, 34, RouteOverlayListener(map, application))
                } else {
                    if (GeoUtils.polyline != null) {
                        GeoUtils.polyline?.remove()
                        GeoUtils.polyline = null
                    }
                }
            }

            valueAnimator.interpolator = LinearInterpolator()
            valueAnimator.addUpdateListener(
                MarkerAnimationListener(
                    endPoint, startPosition, latLngInterpolator, marker
                )
            )
            // The marker animation runs over 3000 ms with a linear interpolator, and this method
            // returns without waiting for it.
            valueAnimator.start()
        }
        // Runs in both branches whenever a target exists. It passes the target as currentLocation
        // and the driver position as driverLatlng.
        if (targetLatLng != null) {
            drawRouteToDriver(
                targetLatLng, LatLng(inRideLocation.locationPoint.lat, inRideLocation.locationPoint.lng), false
            )
        }
    }

    /**
     * Requests directions from currentLocation to driverLatlng; callers here pass the ride stop
     * first and the driver position second. On success it stores routes and the duration texts,
     * then draws the route. With fromRideCheck, an open driver info window gets an arrival time.
     * Failures are ignored.
     */
    fun drawRouteToDriver(
        currentLocation: LatLng, driverLatlng: LatLng, fromRideCheck: Boolean,
    ) {
        val application = BravoRiderApplication.appContext

        application?.let { app ->
            val instance = ApiController.getInstanceWithAction(app)
            instance?.let { controller ->
                val origin = Coordinate()
                origin.latitude = currentLocation.latitude
                origin.longitude = currentLocation.longitude
                val destination = Coordinate()
                destination.latitude = driverLatlng.latitude
                destination.longitude = driverLatlng.longitude
                val request = RouteDirections()
                request.origin = origin
                request.destination = destination
                controller.enqueueRequest(null, request, 34, object : ResponseListener {
                    override fun onSuccess(event: SuccessResult) {
                        routes = event.response as Routes
                        val text = routes?.data?.distanceMatrix?.duration?.text

                        routes?.data?.distanceMatrix
                        // Spaces become line breaks for the marker bitmap, so "12 mins" becomes
                        // "12" and "mins" on two lines. durationText keeps the original.
                        pathText = text?.replace(" ", "\n")
                        durationText = text
                        val markerText = pathText

                        // The marker work below runs only while the fragment is added and a
                        // WayToRide sheet has set pendingRouteUpdate. The route itself is drawn
                        // either way.
                        if (isAdded && pendingRouteUpdate) {
                            if (viewModel?.routePointsMarker != null) {
                                val title = viewModel?.routePointsMarker?.title
                                if (title != null) {
                                    if (viewModel?.routePointsMarker?.position?.latitude != null) {
                                        if (viewModel?.routePointsMarker?.position?.longitude != null) {
                                            val homeActivity = parentHomeActivity
                                            // The icon is replaced unless the activity reports
                                            // arrival at pickup. Either way, the arrived flag is
                                            // then cleared.
                                            if (homeActivity == null || !homeActivity.pendingArrivedAtPickup) {
                                                viewModel?.routePointsMarker?.setIcon(
                                                    BitmapDescriptorFactory.fromBitmap(
                                                        AppUtils.createMarkerBitmap(
                                                            requireContext(), markerText, false
                                                        )
                                                    )
                                                )
                                            }
                                            parentHomeActivity?.pendingArrivedAtPickup = false
                                        }
                                    }
                                }
                            } else {
                                // With no marker yet, one is placed at the pickup with the
                                // hidden_marker image, anchored at its bottom centre (0.5, 1.0).
                                if (viewModel?.rideRequest?.pickupLocation?.latitude != null) {
                                    if (viewModel?.rideRequest?.pickupLocation?.longitude != null) {
                                        viewModel?.let { model ->
                                            model.routePointsMarker = googleMap?.let { map ->
                                                val markerOptions = MarkerOptions()
                                                markerOptions.position(
                                                    LatLng(
                                                        model.rideRequest?.pickupLocation?.latitude!!,
                                                        viewModel?.rideRequest?.pickupLocation?.longitude!!
                                                    )
                                                )
                                                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(
                                                    BitmapFactory.decodeResource(
                                                        resources, R.drawable.hidden_marker
                                                    )
                                                ))
                                                markerOptions.anchor(0.5f, 1.0f)
                                                map.addMarker(markerOptions)
                                            }
                                        }
                                    }
                                }

                                // Once the ride has started, the new marker gets the duration
                                // bitmap straight away.
                                if (parentHomeActivity?.pendingRideStarted == true) {
                                    if (viewModel?.routePointsMarker?.position?.latitude != null) {
                                        if (viewModel?.routePointsMarker?.position?.longitude != null) {
                                            viewModel?.routePointsMarker?.setIcon(
                                                BitmapDescriptorFactory.fromBitmap(
                                                    AppUtils.createMarkerBitmap(
                                                        requireContext(), markerText, false
                                                    )
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                            pathText = markerText
                            parentHomeActivity
                            // Cleared so later responses no longer touch the route-points marker
                            // until a WayToRide sheet sets the flag again.
                            pendingRouteUpdate = false
                        }

                        // drawRoute receives the driver position as its first argument and the
                        // stop as its second. fromRideCheck decides whether drawRoute also refits
                        // the camera and adds the driver pin.
                        routes?.let {
                            if (fromRideCheck) {
                                drawRoute(driverLatlng, currentLocation, it, true)
                            } else {
                                drawRoute(driverLatlng, currentLocation, it, false)
                            }
                        }

                        if (fromRideCheck) {
                            parentHomeActivity?.let { activity ->
                                val sdf = SimpleDateFormat("hh:mm a", Locale.US)
                                val currentDateandTime = sdf.format(Date())
                                val date = sdf.parse(currentDateandTime)
                                val calendar = Calendar.getInstance()
                                calendar.time = date

                                val minutes = if (activity.homeFragment?.durationText?.contains("mins") == true) {
                                    activity.homeFragment?.durationText?.replace("mins", "")?.trim()?.toString()
                                } else if (activity.homeFragment?.durationText?.contains("min") == true) {
                                    activity.homeFragment?.durationText?.replace("min", "")?.trim()?.toString()
                                } else {
                                    null
                                }

                                if (minutes != null) {
                                    minutes.toIntOrNull()?.let { calendar.add(Calendar.MINUTE, it) }
                                }

                                // The arrival title and snippet are written only when the driver
                                // marker's info window is already open. A new ActivityMapAdapter
                                // is installed on the current activity before the window is shown
                                // again.
                                if (activity.homeFragment?.viewModel?.driverMarker?.isInfoWindowShown == true) {
                                    activity.homeFragment?.googleMap?.setInfoWindowAdapter(
                                        ActivityMapAdapter(BravoRiderApplication.instance?.currentActivity!!)
                                    )
                                    activity.homeFragment?.viewModel?.driverMarker?.setTitle(activity.getString(R.string.arrival_at))

                                    if (calendar.time != null) {
                                        activity.homeFragment?.viewModel?.driverMarker?.let { marker ->
                                            val snippet = sdf.format(calendar.time)
                                            marker.setSnippet(snippet)
                                        }
                                    }

                                    activity.homeFragment?.viewModel?.driverMarker?.showInfoWindow()
                                }
                            }
                        }
                    }

                    override fun onFailure(event: FailureResult) {}
                })
            }
        }
    }

    /**
     * Requests the pickup-to-drop-off route for tripData. On success it replaces routePoints, fits
     * the camera to them, and swaps the shared polyline for a new one in the app background colour
     * with width argument 4. The origin or destination is null when tripData or either coordinate
     * is missing, and the request is still sent. Failures leave the map unchanged.
     */
    fun drawRouteForTrip(tripData: RideRequest?) {
        BravoRiderApplication.appContext?.let { app ->
            ApiController.getInstanceWithAction(app)?.let { api ->
                val origin = tripData?.let {
                    it.pickupLatLng?.latitude?.let { lat ->
                        it.pickupLatLng?.longitude?.let { lng ->
                            val point = Coordinate()
                            point.latitude = lat
                            point.longitude = lng
                            point
                        }
                    }
                }
                val destination = tripData?.let {
                    it.dropOffLatLng?.latitude?.let { lat ->
                        it.dropOffLatLng?.longitude?.let { lng ->
                            val point = Coordinate()
                            point.latitude = lat
                            point.longitude = lng
                            point
                        }
                    }
                }
                val directionsRequest = RouteDirections()
                directionsRequest.origin = origin
                directionsRequest.destination = destination
                api.enqueueRequest(null, directionsRequest, 34, object : ResponseListener {
                    override fun onSuccess(event: SuccessResult) {
                        routes = event.response as Routes
                        val points = ArrayList<LatLng>()
                        if ((routes?.data?.points?.coordinates) != null) {
                            for (ll in routes?.data?.points?.coordinates!!) {
                                // Index 1 of each coordinate pair is taken as latitude and index 0
                                // as longitude, so [10.5, 20.25] becomes LatLng(20.25, 10.5).
                                points.add(LatLng(ll[1], ll[0]))
                            }
                        }
                        routePoints = points

                        // An empty route leaves the builder with no points, so the camera is not moved.
                        val builder = LatLngBounds.Builder()
                        for (ll in routePoints) {
                            builder.include(ll)
                        }

                        val width = activity?.resources?.displayMetrics?.widthPixels
                        val height = activity?.resources?.displayMetrics?.heightPixels
                        if (height != null && routePoints.isNotEmpty()) {
                            if (width != null) {
                                googleMap?.moveCamera(
                                    Analytics.boundsUpdate(
                                        builder.build(), width, height - 250, 40
                                    )
                                )
                            }
                        }

                        routes?.data
                        routes?.data

                        // The previous shared line is always removed. A new one is added only
                        // while the fragment is added, because requireContext throws otherwise.
                        if (GeoUtils.polyline != null) {
                            GeoUtils.polyline?.remove()
                            GeoUtils.polyline = null
                        }
                        if (isAdded) {
                            GeoUtils.polyline = googleMap?.addPolyline(
                                RouteLines.polylineOptions(
                                    BravoRiderApplication.instance?.currentActivity, points, 4,
                                    ContextCompat.getColor(requireContext(), R.color.appBgcolor)
                                )
                            )
                        }
                    }

                    override fun onFailure(event: FailureResult) {}
                })
            }
        }
    }

    /**
     * Draws a route response between o and d. routeDrawPending makes it drop the previous shared
     * line first. When both ends are set, the response's points are fitted with an animated camera
     * move and stored in pathPoints. With polylineVisible, the camera also jumps to them, and a
     * driver pin is added at the last ride event's driver point when no driver marker exists. A
     * null end removes the line and draws nothing.
     */
    fun drawRoute(
        o: LatLng?,
        d: LatLng?,
        routes: Routes,
        polylineVisible: Boolean,
    ) {
        if (routeDrawPending) {
            if (GeoUtils.polyline != null) {
                GeoUtils.polyline?.remove() // Remove the existing polyline from the map
                GeoUtils.polyline = null // Reset the currentPolyline variable
            }
        }
        if (o != null && d != null) {
            val points = ArrayList<LatLng>()
            // Same flip as drawRouteForTrip: index 1 is latitude and index 0 is longitude. The
            // response must carry data, points and coordinates here.
            for (ll in routes.data!!.points!!.coordinates!!) {
                points.add(LatLng(ll[1], ll[0]))
            }
            points.size
            val builder = LatLngBounds.Builder()
            for (ll in points) {
                builder.include(ll)
            }
            if (isAdded) {
                // Uses the full width and the height less 250 px, so 1080 x 2340 gives 1080 x
                // 2090, with 40 as the last argument.
                val width = resources.displayMetrics.widthPixels
                val height = resources.displayMetrics.heightPixels - 250
                googleMap?.animateCamera(
                    Analytics.boundsUpdate(
                        builder.build(), width, height, 40
                    )
                )
                // pathPoints feeds the WayToRide fits in updateMapPadding.
                pathPoints = points
                if (polylineVisible) {
                    val activity = parentHomeActivity
                    if (activity != null) {
                        val points1 = pathPoints
                        if (points1.isNotEmpty()) {
                            val pathBuilder = LatLngBounds.Builder()
                            for (ll in points1) {
                                Log.v("PathList", "" + points1.size)
                                pathBuilder.include(ll)
                            }
                            val width1 = activity.resources?.displayMetrics?.widthPixels
                            val height1 = activity.resources?.displayMetrics?.heightPixels

                            if (height1 != null) {
                                if (width1 != null) {
                                    // This camera move goes through activity.homeFragment rather
                                    // than directly through this instance.
                                    activity.homeFragment?.googleMap?.moveCamera(
                                        Analytics.boundsUpdate(
                                            pathBuilder.build(), width1, height1 - 250, 40
                                        )
                                    )
                                }
                            }
                            val marker = activity.homeFragment?.viewModel?.driverMarker
                            // The driver pin is created only once; an existing driverMarker is
                            // left where it is.
                            if (marker == null) {
                                if (activity.lastRideEvent?.ride?.driverPoint?.lat != null) {
                                    if (activity.lastRideEvent?.ride?.driverPoint?.lng != null) {
                                        val homeFragment = activity.homeFragment
                                        homeFragment?.viewModel?.let { model ->
                                            model.driverMarker = homeFragment.googleMap?.let {
                                                val label = activity.getString(R.string.arrival_at)
                                                model.addPinMarker(
                                                    it,
                                                    label,
                                                    "",
                                                    LatLng(
                                                        activity.lastRideEvent?.ride?.driverPoint?.lat!!,
                                                        activity.lastRideEvent?.ride?.driverPoint?.lng!!
                                                    ),
                                                    R.drawable.ic_drop_pin
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The previous shared line is removed before the new one is added.
                GeoUtils.polyline?.remove()
                // Outside the polylineVisible block, activity refers to the fragment's host
                // activity, which is passed to the polyline options.
                GeoUtils.polyline = googleMap?.addPolyline(
                    RouteLines.polylineOptions(
                        activity, points, 4, ContextCompat.getColor(requireContext(), R.color.appBgcolor)
                    )
                )
            }
        } else {
            // With either end missing, the shared line is removed regardless of routeDrawPending.
            if (GeoUtils.polyline != null) {
                GeoUtils.polyline?.remove()
                GeoUtils.polyline = null
            }
        }
    }

    /**
     * Looks a view up in this fragment's view; null before onCreateView or after the view is gone.
     */
    fun findCachedView(id: Int): View? {
        return view?.findViewById(id)
    }

    /**
     * Delegates to the companion version with this fragment as the host.
     */
    fun launchPickupLocation(pickupLabel: String) {
        launchPickupLocation(this, pickupLabel)
    }

    /**
     * Takes the ride's overlays off the map: the route line and its points, and the driver,
     * in-ride and route markers. The pickup and drop-off pins stay.
     */
    fun clearMapOverlays() {
        GeoUtils.polyline?.remove()
        GeoUtils.polyline = null
        routePoints.clear()
        pathPoints.clear()
        viewModel?.driverMarker?.remove()
        viewModel?.driverMarker = null
        viewModel?.inRideMarker?.remove()
        viewModel?.inRideMarker = null
        viewModel?.routePointsMarker?.remove()
        viewModel?.routePointsMarker = null
    }

    /**
     * Observes the view model's map-ready signal: 2.5 s after each signal the panel is expanded
     * (ExpandPanelTask). Repeated signals queue repeated expansions.
     */
    class ExpandCallback(val host: HomeFragment) : Observer<Boolean> {
        override fun onChanged(value: Boolean) {
            Handler(Looper.getMainLooper()).postDelayed(ExpandPanelTask(this), 2500)
        }
    }

    companion object {
        /**
         * One LiveData shared by every HomeFragment instance; a true value makes each observing
         * fragment refresh its map.
         */
        val sharedStateLiveData = MutableLiveData<Boolean>()

        /**
         * Opens PickupLocation for the given stop label, passing the current request's stops as
         * extras. It starts the activity through the host with request code 1011, so the result is
         * routed to this fragment's onActivityResult.
         */
        fun launchPickupLocation(mainActivity: HomeFragment, pickupLabel: String) {
            val intent = Intent(mainActivity.activity, PickupLocation::class.java)
            intent.putExtra("locationFor", pickupLabel)

            // Any label other than the pickup label also sends the current pickup under
            // "pickuqpLocation". "pickup" is sent for every label, and is null when no pickup is
            // set.
            if (pickupLabel != StopLabels.pickupLabel) {
                intent.putExtra(
                    "pickuqpLocation",
                    mainActivity.viewModel?.rideRequest?.pickupLocation
                )
            }
            intent.putExtra("pickup", mainActivity.viewModel?.rideRequest?.pickupLocation)

            // The existing drop-off is sent only when picking a drop-off and one is already set.
            if (pickupLabel == StopLabels.dropoffLabel) {
                if (mainActivity.viewModel?.rideRequest?.dropOffLocation != null) {
                    intent.putExtra(
                        "dropLocation", mainActivity.viewModel?.rideRequest?.dropOffLocation
                    )
                }
            }
            mainActivity.requireActivity()
                .startActivityFromFragment(mainActivity, intent, 1011)
            // EnableCardsRunnable runs 5 s after the launch, whether or not a result has arrived.
            Handler(Looper.getMainLooper()).postDelayed(EnableCardsRunnable(mainActivity), 5000)
        }
    }
}

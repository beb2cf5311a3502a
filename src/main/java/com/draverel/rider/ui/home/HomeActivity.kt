/*
 * Runs the rider's home map screen and moves it through a ride's lifecycle as server events
 * arrive. EventBus delivers each ApiResponse to onEventReceieved on the main thread. While
 * acceptingEvents is true, that method dispatches by event type to handlers for boss on the way,
 * arrival at pickup, ride start, cancellation, reset, completion and no boss available; each
 * handler reshapes HomeFragment's markers, route lines, bottom sheet and child back stack. When
 * the application is not in the foreground those handlers are deferred through pending flags,
 * which onResume replays with the last stored event. Drawer items and header rows open secondary
 * screens above HomeFragment in the activity container, and onBackPressed with navigateBackTo
 * unwinds them, while a connectivity receiver shows or dismisses an offline snackbar.
 */
package com.draverel.rider.ui.home

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.map.ActivityMapAdapter
import app.support.HelpFragment
import com.draverel.rider.R
import com.draverel.rider.app.BravoRiderApplication
import ui.base.BaseActivity
import app.realm.RealmProvider
import app.realm.RealmStore
import app.databinding.DrawerHomeBinding
import app.di.ServiceLocator
import app.map.route.GeoUtils
import app.model.trip.RideStatusInfo
import app.model.trip.RideWrapper
import app.model.profile.UserProfile
import com.draverel.rider.notification.ProgressNotifier
import app.rider.remote.ApiResponse
import com.draverel.rider.socket.SocketManager
import app.profile.model.UserRealm
import app.ride.booking.SendRequestFragment
import app.ride.booking.model.RideRequest
import com.draverel.rider.ui.home.bottomsheet.starttoride.StartToRideFragment
import app.ride.cancel.WayToRideFragment
import app.home.sheet.HomeFragment
import app.home.BalanceObserver
import app.home.ConnectivityChecker
import app.home.DrawerToggleListener
import app.home.EventsObserver
import app.home.HomeBackClickHandler
import app.home.OpenFragmentRunnable
import app.home.RideStatusViewModel
import app.home.ShowBalanceRunnable
import app.home.VehicleObserver
import com.draverel.rider.ui.update_account.UpdateAccountActivity
import app.ui.notification.NotificationFragment
import app.profile.edit.ProfileFragment
import app.bridge.RateReviewTripFragment
import com.draverel.rider.ui.referral.PaymentFragment
import app.rides.RidesHistoryFragment
import app.settings.SettingsFragment
import app.wallet.model.SearchFragment
import app.util.AppConstants
import app.util.AppUtils
import app.util.DialogButtonListener
import app.util.DialogHelper
import app.util.KeyboardVisibilityListener
import app.util.MessageUtil
import app.util.NetworkMonitor
import app.util.NetworkState
import app.util.Prefs
import app.util.SnackbarUtils
import app.map.route.RouteLines
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.navigation.NavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.iid.FirebaseInstanceId
import com.squareup.picasso.Picasso
import de.hdodenhof.circleimageview.CircleImageView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.net.InetAddress
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * This activity is launched for planning the ride and announce ride booking.
 */
class HomeActivity : BaseActivity(), NavigationView.OnNavigationItemSelectedListener {
    /**
     * Deferred-event flags. When an event arrives while the application is not in the foreground,
     * onEventReceieved sets the matching flag instead of running its handler. onResume clears each
     * set flag and then runs that handler. The public ones can also be set or cleared from outside
     * this class.
     */
    private var pendingReset: Boolean = false
    var pendingNoBoss: Boolean = false
    private var pendingBossOnWay: Boolean = false
    /**
     * onRideStarted also sets this flag to true on entry, and only onRideCompleted and onResume
     * clear it. So after a start handled in the foreground, the next onResume runs onRideStarted
     * again with lastEvent, unless the ride was completed in between.
     */
    var pendingRideStarted: Boolean = false
    /**
     * Cleared by onArrivedAtPickup itself on entry and by onRideCompleted, besides the clearing in
     * onResume.
     */
    var pendingArrivedAtPickup: Boolean = false
    private var pendingRideCancelled: Boolean = false
    private var pendingRideCompleted: Boolean = false
    /**
     * Parsed payload of the latest ride-start event, stored even when parsing yields null. The
     * type-15 "Start" branch reads its drop location when the ride request in HomeFragment's view
     * model has none.
     */
    var lastRideEvent: RideWrapper? = null
    /**
     * User read from UserRealm in onCreate, used only to decide whether to send the rider to
     * UpdateAccountActivity.
     */
    private var initialUser: UserProfile? = null
    /**
     * Gate for every event type in onEventReceieved: while false, events are only stored in
     * lastEvent. The cancel, complete and no-boss handlers set it to false, and nothing in this
     * class sets it to true.
     */
    var acceptingEvents: Boolean = false
    /**
     * Per-phase markers for live-status events: onBossOnWay sets arrivingHandled,
     * onArrivedAtPickup sets arrivedHandled, and onRideStarted sets startHandled once its sheet is
     * shown or already on top. While a marker is false, a matching type-15 status calls
     * viewModel.refreshLater(). Cancel, complete and no-boss handling reset all three.
     */
    var arrivingHandled: Boolean = false
    var arrivedHandled: Boolean = false
    var startHandled: Boolean = false
    /**
     * Lazily created map from view id to the result of findViewById, filled by findCachedView. A
     * null result is stored but does not count as a hit, so a missing view is looked up again on
     * the next call.
     */
    private var viewCache: HashMap<Int, View?>? = null
    /**
     * Assigned in onCreate, after the drawer icon listeners are first set. The handlers change its
     * visibility directly, so they need onCreate to have run first.
     */
    lateinit var drawerLayout: DrawerLayout
    /**
     * Root fragment added in onCreate under the tag "Home". Nearly every handler reaches the map,
     * markers and bottom sheet through it with ?. calls, so while it is null those steps do
     * nothing.
     */
    var homeFragment: HomeFragment? = null
    var profileImage: CircleImageView? = null
    /**
     * Drawer and back icons, looked up by findViewById in onCreate; every access goes through a ?.
     * call. applyHomeChrome and the navigation code switch which of the two is visible.
     */
    var drawerIcon: ImageView? = null
    var backIcon: ImageView? = null
    /**
     * Reloaded from UserRealm in setupNavigationHeader and on every drawer-icon tap, and used to
     * fill the header's name and uid fields. A null user leaves those fields as they were.
     */
    var currentUser: UserProfile? = null
    /**
     * Activity-scoped view model built with ServiceLocator.brandingFactory. onCreate observes
     * three of its LiveData, and its repository is used to fetch the wallet and to send the FCM
     * token.
     */
    lateinit var viewModel: RideStatusViewModel
    /**
     * Header balance text. When the wallet item is chosen in the drawer, its current text is
     * passed to that screen as an argument.
     */
    lateinit var tvCashAmount: TextView
    private lateinit var tvName: TextView
    private lateinit var tvid: TextView
    /**
     * Sheet that onBossOnWay creates anew for each boss-on-way event. onArrivedAtPickup writes the
     * arrived status on it, type-15 "Arriving" updates refresh it, and cancel and complete dismiss
     * its dialog if it is showing.
     */
    private var rideStatusSheet: WayToRideFragment? = null
    /**
     * Sheet that onRideStarted creates anew for each start event. Cancel and complete dismiss its
     * dialog if it is showing.
     */
    private var driverCancelSheet: StartToRideFragment? = null
    /**
     * Milliseconds between choosing a drawer item and adding its fragment. The drawer starts
     * closing straight away in onNavigationItemSelected.
     */
    private val navDelayMillis =
        300
    /**
     * Set when a drawer item is chosen. Cleared by applyHomeChrome's visible branch,
     * onNoBossAvailable and back navigation to home. While it is true, onNavigationItemSelected
     * ignores further selections.
     */
    var navigationPending = false
    private lateinit var binding: DrawerHomeBinding
    private var navigationView: NavigationView? = null
    /**
     * Payload that onResume hands to every deferred handler; onEventReceieved decides which events
     * are stored here.
     */
    private var lastEvent: ApiResponse<*>? = null
    /**
     * One builder kept for the activity's life. Each type-15 "Start" event includes the current
     * route points into it again, so the bounds built from it cover every point included so far,
     * not only the latest route.
     */
    private val boundsBuilder: LatLngBounds.Builder = LatLngBounds.Builder()
    /**
     * Last connectivity result from networkReceiver. Only a change from false to true posts true
     * to HomeFragment.sharedStateLiveData, so repeated online broadcasts post nothing.
     */
    var internetConnected = true
    private val TAG__ = "HomeActivityXX"

    // Checks the connection on network changes and shows a snackbar while offline
    private var networkReceiver: BroadcastReceiver? = object : BroadcastReceiver() {
        // Decides connectivity in two stages. First comes a platform check: on API 23 and lower it
        // reads ConnectivityManager.activeNetworkInfo, and on later versions it takes
        // NetworkState.connected. A connected result is then confirmed by ConnectivityChecker.
        // Only a non-null address from it counts as online, which dismisses any snackbar; every
        // other outcome marks the app offline and shows the no-connection snackbar.
        override fun onReceive(context: Context, intent: Intent) {
            val connected: Boolean
            if (Build.VERSION.SDK_INT <= 23) {
                val connectivityManager =
                    getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                connected = if (connectivityManager != null && connectivityManager.activeNetworkInfo != null) {
                    val activeNetworkInfo = connectivityManager.activeNetworkInfo
                    activeNetworkInfo != null && activeNetworkInfo.isConnected
                } else {
                    false
                }
            } else {
                connected = NetworkState.connected
            }
            if (connected) {
                // The checker runs on a new single-thread executor, but get blocks this receiver,
                // which runs on the main thread, for up to 200 ms. Interruption, an exception
                // inside the checker or a timeout all leave address null, so a slow answer is
                // treated the same as no connection.
                var address: InetAddress? = null
                try {
                    val future = Executors.newSingleThreadExecutor().submit(ConnectivityChecker)
                    address = future?.get(200, TimeUnit.MILLISECONDS)
                    future?.cancel(true)
                } catch (e: InterruptedException) {
                } catch (e: ExecutionException) {
                } catch (e: TimeoutException) {
                }
                if (address != null && !address.equals("")) {
                    Log.e(TAG__, "onReceive: Internet is connected! $internetConnected")
                    // Only the transition from offline to online posts to the shared LiveData. The
                    // snackbar is dismissed on every online result.
                    if (!internetConnected) {
                        internetConnected = true
                        HomeFragment.sharedStateLiveData.postValue(true)
                    }
                    SnackbarUtils.dismissCurrent()
                } else {
                    internetConnected = false
                    Log.e(TAG__, "onReceive: Internet is not connect inner condition! $internetConnected")
                    val app = BravoRiderApplication.instance
                    // The snackbar is shown only when the application's current activity is a
                    // HomeActivity. It is attached to that activity's root view, which need not be
                    // this instance.
                    if (app?.currentActivity is HomeActivity && app != null) {
                        val activity = app.currentActivity
                        if (activity != null) {
                            val rootView = activity.window?.decorView?.rootView
                            val message = activity.getString(R.string.no_internet_connection)
                            resources.getString(R.string.close)
                            SnackbarUtils.showSnackbar(activity, rootView, message, false)
                        }
                    }
                }
            } else {
                // Without a platform connection the checker is not consulted at all; the same
                // offline snackbar rule as above applies.
                Log.e(TAG__, "onReceive: Internet is not connected! $internetConnected")
                internetConnected = false
                val app = BravoRiderApplication.instance
                if (app?.currentActivity is HomeActivity && app != null) {
                    val activity = app.currentActivity
                    if (activity != null) {
                        val rootView = activity.window?.decorView?.rootView
                        val message = activity.getString(R.string.no_internet_connection)
                        resources.getString(R.string.close)
                        SnackbarUtils.showSnackbar(activity, rootView, message, false)
                    }
                }
            }
        }
    }

    /**
     * crashHandlerInstalled lives in the companion, so the uncaught-exception handler below is
     * installed once per process, even when the activity is created again.
     */
    companion object {
        private const val UNSET_CODE = 0
        private var crashHandlerInstalled = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home)
        FirebaseAnalytics.getInstance(this)
        // A stored user whose first and last names are both present and empty is sent to
        // UpdateAccountActivity. The task's activities are finished, and the new screen is started
        // from the application's current activity with the user as an extra. A null name fails the
        // check, so firstName "" with lastName null keeps the rider here. onCreate carries on
        // after the redirect either way.
        if (UserRealm.getOrCreate() != null) {
            initialUser = UserRealm.getOrCreate().user
            if (initialUser != null) {
                val firstName = initialUser?.firstName
                if (firstName != null && firstName.isEmpty()) {
                    val lastName = initialUser?.lastName
                    if (lastName != null && lastName.isEmpty()) {
                        this.finishAffinity()
                        val intent: Intent =
                            Intent(BravoRiderApplication.instance?.currentActivity, UpdateAccountActivity::class.java)
                        intent.putExtra(AppConstants.EXTRA_USER, initialUser)
                        BravoRiderApplication.instance?.currentActivity?.startActivity(intent)
                    }
                }
            }
        }
        /*
         * A global handler for exceptions thrown by threads in the app.
         */
        val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        // The previous default handler is captured before being replaced, so the new handler can
        // pass on every exception it does not swallow.
        val appContext = applicationContext
        if (!crashHandlerInstalled) {
        crashHandlerInstalled = true
        // Swallows only a NullPointerException thrown on a thread whose name starts with
        // "GLThread" and whose stack holds a class name containing "maps". For that case it sends
        // a local "crash-broadcast" intent with a "Map Crash" extra and returns. Any other
        // throwable reaches the previous handler.
        Thread.setDefaultUncaughtExceptionHandler(Thread.UncaughtExceptionHandler { thread, e ->
            if (e is NullPointerException && thread.name.startsWith("GLThread")) {
                for (stackTraceElement in e.stackTrace) {
                    if (stackTraceElement.className.contains("maps")) {
                        val intent = Intent("crash-broadcast")
                        intent.putExtra("Map Crash", "Yes")
                        LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent)
                        return@UncaughtExceptionHandler
                    }
                }
            }
            defaultHandler.uncaughtException(thread, e)
        })
        }
        // keyboard / drawer syncing
        val drawer = findCachedView(R.id.drawer_layout) as DrawerLayout
        // KeyboardVisibilityListener runs on every global layout pass of the drawer. LAUNCH_FLAG
        // is then saved as false on every creation.
        drawer.viewTreeObserver
            .addOnGlobalLayoutListener(KeyboardVisibilityListener(drawer))
        Prefs.saveBoolean(AppConstants.LAUNCH_FLAG, false)

        navigationView = findViewById(R.id.nav_view)
        navigationView?.setNavigationItemSelectedListener(this)
        // Registers this activity as the application's current activity. The snackbar, redirect
        // and map adapter code read it, and onDestroy clears it only if it still points here.
        BravoRiderApplication.instance?.currentActivity = this

        viewModel = ViewModelProvider(this, ServiceLocator.brandingFactory).get(RideStatusViewModel::class.java)

        setupNavigationHeader()
        // The home fragment is added, not replaced, into the container with tag and back-stack
        // name "Home". The activity back stack therefore holds one entry while only home is shown,
        // and onBackPressed and the back-stack listener treat a count of 1 as home on top.
        val homeFragment =
            HomeFragment()
        drawerIcon?.visibility = View.VISIBLE
        // init main home fragment
        this.homeFragment = homeFragment
        supportFragmentManager.beginTransaction()
            .add(R.id.container, homeFragment, "Home").addToBackStack("Home").commit()
        // The toolbar that showFragment hides over a drawer screen comes back with home on top.
        supportFragmentManager.addOnBackStackChangedListener { findCachedView(R.id.toolbar)?.visibility = if (supportFragmentManager.backStackEntryCount == 1) View.VISIBLE else View.GONE }
        // Hands the home fragment to the view model, then starts a wallet fetch that is given the
        // view model. The three observers registered next follow this activity's lifecycle and
        // stop receiving updates once it is destroyed.
        this.homeFragment?.let { viewModel.rideFragment = it }
        viewModel.repository.fetchWallet(viewModel)

        // observe the view model data
        viewModel.rideData.observe(this, BalanceObserver(this))
        viewModel.activeRideData.observe(this, EventsObserver(this))
        viewModel.rideRecordData.observe(this, VehicleObserver(this))
        (findCachedView(R.id.drawer_layout) as DrawerLayout).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        drawerIcon?.setOnClickListener(DrawerToggleListener(this))
        backIcon?.let { it.setSafeOnClickListener(HomeBackClickHandler(this)) }
        drawerLayout = findViewById(R.id.drawer_layout)
        ActivityCompat.invalidateOptionsMenu(this)
        // The toggle is created with 0 for both description strings and is only kept in sync with
        // the drawer's state. The visible control is drawerIcon's own click listener, set below.
        val toggle = ActionBarDrawerToggle(this, drawerLayout, 0, 0)
        drawerLayout.addDrawerListener(toggle)
        toggle.syncState()
        drawerIcon = findViewById<ImageView>(R.id.iv_drawer_icon)
        backIcon = findViewById<ImageView>(R.id.iv_back)
        // Each tap reloads the user from Realm into the header and fetches the wallet again. It
        // then opens the drawer if it is closed and otherwise closes it. This listener replaces
        // any listener set on drawerIcon before.
        drawerIcon?.setOnClickListener(View.OnClickListener { view: View? ->
            if (UserRealm.getOrCreate() != null) {
                currentUser = UserRealm.getOrCreate().user
            }
            if (currentUser != null) {
                tvName.text = "${currentUser?.firstName?.capitalize()} ${currentUser?.lastName?.capitalize()}"
                tvid.text = currentUser?.uid
            }
            viewModel.repository.fetchWallet(viewModel)

            if (!drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.openDrawer(GravityCompat.START)
            } else if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawer(GravityCompat.START)
            }
        })
        // The header is set up a second time. Each call rebinds the header views and their click
        // listeners and registers one more drawer-opened listener, so the profile image is loaded
        // once per registration when the drawer opens.
        setupNavigationHeader()

        // Starts one connection check at creation; after that, connectivity is followed by
        // networkReceiver between onResume and onStop.
        val networkMonitor = NetworkMonitor(applicationContext)
        networkMonitor.checkConnection()
    }

    // when booking is accepted
    private fun onBossOnWay(event: ApiResponse<*>) {
        // The arriving phase and the home chrome are set before the payload is parsed. So even an
        // event without a ride marks arriving as handled, and applyHomeChrome(0) shows the drawer
        // icon.
        arrivingHandled = true
        applyHomeChrome(UNSET_CODE)

        // Stores the current time as the pickup time, formatted in 12-hour form with an AM/PM
        // marker in the default locale.
        val today = Date()
        val format = SimpleDateFormat("yyyy-MM-dd hh:mm:ss a")
        val newformat = format.format(today)
        Prefs.saveString("currentTimeForPickup", newformat)

        // Without a ride in the payload the handler stops here: after the state changes above, but
        // before any preference or map update.
        val wrapper = ApiResponse.objectFrom(event, RideWrapper::class.java)
        if (wrapper == null || wrapper.ride == null) {
            return
        }
        // The arrived, cancel and complete handlers compare each event against the ride id stored
        // here. Setting "locUpdate" to true makes type-15 "Arriving" updates skip their map work
        // until the flag is false again.
        Prefs.saveString(AppConstants.rideIdKey, wrapper.ride.rideId)
        Prefs.saveBoolean("locUpdate", true)
        Prefs.saveFloat(AppConstants.MAP_SCALE, 1f)
        Prefs.saveString(AppConstants.REC_ID, wrapper.ride.recId)
        val currentpositioin =
            findCachedView(R.id.current_position) as FloatingActionButton?
        currentpositioin?.visibility = View.GONE
        homeFragment?.bottomSheet?.visibility = View.VISIBLE

        // A new sheet object is made for every event, but it is shown only when the top entry of
        // HomeFragment's child back stack is not already named "WayToRideFragment". With two
        // entries and "WayToRideFragment" on top, only a log line is written. With no entries the
        // lookup yields null, the null name compares unequal, and the sheet is shown.
        rideStatusSheet = WayToRideFragment.newInstance(wrapper.ride)

        homeFragment?.behavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        if (homeFragment?.isAdded == true) {
            if (homeFragment?.childFragmentManager?.backStackEntryCount != null) {
                Log.i("bottomsheetfirstPlace", "Bottom Sheet First Place")
                val fragmentManager = homeFragment?.childFragmentManager
                if (fragmentManager != null) {
                    val replaceKey = fragmentManager.backStackEntryCount
                    val sheet = rideStatusSheet
                    if (sheet != null && homeFragment?.isAdded == true) {
                        val entry = if (replaceKey > 0) homeFragment?.childFragmentManager?.getBackStackEntryAt(replaceKey - 1) else null
                        if (entry?.name.equals("WayToRideFragment")) {
                            Log.i("fragName", "" + entry)
                        } else {
                            homeFragment?.showFragment(sheet)
                            Log.i("bottomsheetreplace", "Bottom Sheet relace called")
                        }
                    }
                }
            }
        }
        // The ride request held by HomeFragment's view model takes the server's ride and rec ids
        // and is saved through RealmStore, so the stored request carries the accepted ride's ids.
        homeFragment?.viewModel?.dropOffMarker?.remove()
        homeFragment?.viewModel?.rideRequest?.rideId = wrapper.ride.rideId
        homeFragment?.viewModel?.rideRequest?.recId = wrapper.ride?.recId
        homeFragment?.viewModel?.rideRequest?.let { RealmStore.save(it) }
        // The route from the boss's reported location to the pickup point is drawn only when the
        // request has a pickup point and the payload has both coordinates.
        homeFragment?.viewModel?.rideRequest?.pickupLatLng?.let { latLng ->
            val bossLat = wrapper.ride?.bossLocation?.lat
            val bossLng = wrapper.ride?.bossLocation?.lng
            if (bossLat != null && bossLng != null) {
                homeFragment?.drawRouteToDriver(LatLng(bossLat, bossLng), latLng, false)
            }
        }
        val homeFrag = homeFragment
        // A boss marker with empty title and snippet is created only when none exists yet and the
        // map is ready.
        if (homeFrag?.viewModel?.inRideMarker == null && homeFrag?.googleMap != null) {
            if (wrapper.ride?.bossLocation?.lat != null && wrapper.ride?.bossLocation?.lng != null) {
                if (homeFragment?.getVehicleIconRes() != null) {
                    val map = homeFragment?.googleMap
                    val bossLat = wrapper.ride?.bossLocation?.lat
                    val bossLng = wrapper.ride?.bossLocation?.lng
                    val icon = homeFragment?.getVehicleIconRes()
                    if (map != null && bossLat != null && bossLng != null && icon != null) {
                        homeFragment?.viewModel?.let { helper ->
                            helper.inRideMarker = helper.createDriverMarker(
                                map,
                                "",
                                "",
                                LatLng(bossLat, bossLng),
                                icon,
                                0,
                                0
                            )
                        }
                    }
                }
            }
        }
        // LocUpdateFlagInitializer runs one second later on the main thread.
        Handler(Looper.getMainLooper()).postDelayed(LocUpdateFlagInitializer, 1000L)
    }

    private fun onArrivedAtPickup(event: ApiResponse<*>) {
        // the event is handled now, so nothing is left to replay when returning to foreground
        pendingArrivedAtPickup = false
        // The route points and map scale are reset before the ride id check below, so they change
        // even for an event about another ride.
        homeFragment?.routePoints?.clear()
        Prefs.saveFloat(AppConstants.MAP_SCALE, 1f)

        val wrapper = ApiResponse.objectFrom(event, RideWrapper::class.java)
        if (wrapper != null && wrapper.ride != null) {
            // Events for a ride other than the stored one are ignored. After a reset the stored id
            // is "-1", so any event naming a real ride is dropped. A payload with no ride skips
            // this check and is handled.
            if (wrapper.ride.rideId != Prefs.getStringOrDefault(AppConstants.rideIdKey, "-1")) {
                return
            }
        }
        // The status goes to the sheet that onBossOnWay made in this activity. When there is none,
        // it goes to the pickup fragment held by the view model, if there is one.
        val sheet = rideStatusSheet
        if (sheet != null) {
            sheet.updateStatus(getString(R.string.arrived_at_pickup))
        } else {
            viewModel.pickupFragment?.updateStatus(getString(R.string.arrived_at_pickup))
        }
        arrivedHandled = true
        // Switches the map to ActivityMapAdapter before setting the boss marker's title and
        // showing its info window. The pickup and drop markers are then removed.
        homeFragment?.googleMap?.setInfoWindowAdapter(
            ActivityMapAdapter(BravoRiderApplication.instance?.currentActivity!!)
        )
        homeFragment?.viewModel?.inRideMarker?.setTitle(getString(R.string.boss_arrived))
        homeFragment?.viewModel?.inRideMarker?.showInfoWindow()
        homeFragment?.viewModel?.pickupMarker?.remove()
        homeFragment?.viewModel?.dropOffMarker?.remove()
        // The route polyline is shared through GeoUtils. It is cleared there too, so the next
        // drawing does not try to remove it again.
        val polyline = GeoUtils.polyline
        if (polyline != null) {
            polyline.remove()   // clear travel crumbs
            GeoUtils.polyline = null
        }
    }

    /**
     * Returns the screen to its idle home state; it takes no payload. The stored ride id becomes
     * "-1", so later events for the old ride fail the id checks. Notification 1, the id every ride
     * event passes to ProgressNotifier, is cancelled. The drop-off location and destination labels
     * are cleared and the sheet peek height becomes 1000 px. When HomeFragment is added, the child
     * back stack is unwound and a cancelled dialog is shown.
     */
    fun resetToHome() {
        Prefs.saveString(AppConstants.rideIdKey, "-1")
        homeFragment?.binding?.bottomSheetLayout?.visibility = View.VISIBLE
        drawerLayout.visibility = View.VISIBLE
        homeFragment?.clearMapOverlays()
        val nm = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        nm?.cancel(1)
        homeFragment?.viewModel?.rideRequest?.dropOffLocation = null
        homeFragment?.whereToGoView?.text = getString(R.string.where_you_want_to_go)
        homeFragment?.whereToGoFullLocationView?.text = ""
        homeFragment?.updateBottomSheetPadding()
        applyHomeChrome(UNSET_CODE)
        homeFragment?.myLocationButton?.visibility = View.VISIBLE
        homeFragment?.behavior?.peekHeight = 1000
        if (homeFragment?.isAdded == true) {
            val fragmentSize = homeFragment?.childFragmentManager?.backStackEntryCount
            if (fragmentSize != null) {
                // Pops every child entry except the first. popBackStack only schedules the pop, so
                // the count read next still includes the popped entries: with 3 entries, 2 pops
                // are queued and updateMapPaddingForBackStack receives 2.
                for (i in 1 until fragmentSize) {
                    homeFragment?.childFragmentManager?.popBackStack()
                }
            }
            val remainingFragments = homeFragment?.childFragmentManager?.backStackEntryCount
            if (remainingFragments != null) {
                homeFragment?.updateMapPaddingForBackStack(remainingFragments - 1)
            }
            homeFragment?.bottomSheet?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // The dialog is built only while the activity is not finishing. It is not cancelable,
            // so its close button is the way out; that button pops the child back stack down to
            // one entry again and updates the sheet padding.
            if (!isFinishing) {
                val dialogHelper = DialogHelper.create(this)
                dialogHelper.setTitle(getString(R.string.ride_cancelled))
                val message = getString(R.string.ride_cancelled_by_agent)
                dialogHelper.messageView.text = message
                dialogHelper.message = message
                dialogHelper.view.findViewById<View>(R.id.close).visibility = View.VISIBLE
                val action = object : DialogHelper.DialogAction {
                    override fun onClick(dialog: androidx.appcompat.app.AlertDialog?) {
                        dialog!!.dismiss()
                        val count = homeFragment?.childFragmentManager?.backStackEntryCount
                        if (count != null) {
                            for (i in 1 until count) {
                                homeFragment?.childFragmentManager?.popBackStack()
                            }
                        }
                        homeFragment?.updateBottomSheetPadding()
                    }
                }
                dialogHelper.view.findViewById<View>(R.id.close)
                    .setOnClickListener(DialogButtonListener(dialogHelper, action))
                dialogHelper.cancelable = false
                dialogHelper.show()
            }
        }
    }

    // on ride cancelled
    private fun onRideCancelled(event: ApiResponse<*>) {
        // The phase markers are reset, the current-position button shown, and any open ride sheet
        // dialogs dismissed before the ride id check. This happens even for a cancel event about
        // another ride.
        acceptingEvents = false
        arrivingHandled = false
        arrivedHandled = false
        startHandled = false
        val sheet = rideStatusSheet
        if (sheet != null) {
            val dialog = sheet.dialog
            if (dialog != null && dialog.isShowing) {
                rideStatusSheet?.dialog?.dismiss()
            }
        }
        val startSheet = driverCancelSheet
        if (startSheet != null) {
            val dialog = startSheet.dialog
            if (dialog != null && dialog.isShowing) {
                driverCancelSheet?.dialog?.dismiss()
            }
        }
        val currentpositioin =
            findCachedView(R.id.current_position) as FloatingActionButton?
        currentpositioin?.visibility = View.VISIBLE
        // Same id rule as in onArrivedAtPickup. A payload naming another ride returns here, and a
        // payload without a ride passes the check but skips everything below.
        val wrapper = ApiResponse.objectFrom(event, RideWrapper::class.java)

        if (wrapper != null && wrapper.ride != null) {
            if (wrapper.ride.rideId != Prefs.getStringOrDefault(AppConstants.rideIdKey, "-1")) {
                return
            }
        }
        if (wrapper != null && wrapper.ride != null) {
            if (homeFragment?.isAdded == true) {
                // cancelledBy is matched case-insensitively against "CancelDriver". That case
                // restores the home chrome and peek height and unwinds the child back stack. The
                // padding is then set from the count read before the queued pops run, so 3 entries
                // give 2. Any other value only updates the sheet padding.
                if (wrapper.ride.cancelledBy.equals("CancelDriver", true)) {
                    homeFragment?.binding?.bottomSheetLayout?.visibility = View.VISIBLE
                    drawerLayout.visibility = View.VISIBLE
                    homeFragment?.updateBottomSheetPadding()
                    applyHomeChrome(UNSET_CODE)
                    homeFragment?.myLocationButton?.visibility = View.VISIBLE
                    homeFragment?.behavior?.peekHeight = 1000

                    // remove all fragments
                    val fragmentManager = homeFragment?.childFragmentManager
                    if (fragmentManager != null) {
                        val remainingFragments = fragmentManager.backStackEntryCount
                        for (i in 1 until remainingFragments) {
                            homeFragment?.childFragmentManager?.popBackStack()
                        }
                        homeFragment?.updateMapPaddingForBackStack(remainingFragments - 1)
                    }
                } else {
                    homeFragment?.updateBottomSheetPadding()
                }
            }
            if (!isFinishing) {
                // The stored ride id is cleared only together with the dialog, so a cancel that
                // arrives while the activity is finishing leaves it set. The message depends on
                // the same cancelledBy test as above.
                Prefs.saveString(AppConstants.rideIdKey, "-1")
                val dialogHelper = DialogHelper.create(this)
                dialogHelper.setTitle(getString(R.string.ride_cancelled))
                val message: String = getString(
                    if (wrapper.ride.cancelledBy.equals("CancelDriver", true)) {
                        R.string.ride_cancelled_by_boss
                    } else {
                        R.string.ride_cancelled_by_rider
                    }
                )
                dialogHelper.messageView.text = message
                dialogHelper.message = message
                dialogHelper.view.findViewById<View>(R.id.close).visibility = View.VISIBLE
                val action = object : DialogHelper.DialogAction {
                    override fun onClick(dialog: androidx.appcompat.app.AlertDialog?) {
                        // Closing the dialog unwinds the child back stack again while "Home"
                        // exists. It then redraws HomeFragment's pathPoints as a width-4 line in
                        // the app background colour, stores that line in GeoUtils.polyline, and
                        // fits the camera to the points.
                        dialog!!.dismiss()
                        if (homeFragment?.isAdded == true) {
                            if (supportFragmentManager.findFragmentByTag("Home") != null) {
                                val fragmentSize = homeFragment?.childFragmentManager?.backStackEntryCount
                                if (fragmentSize != null) {
                                    for (i in 1 until fragmentSize) {
                                        homeFragment?.childFragmentManager?.popBackStack()
                                    }
                                }
                                homeFragment?.updateBottomSheetPadding()
                                val maps = homeFragment?.googleMap
                                // redraw the route polyline
                                GeoUtils.polyline = if (homeFragment != null && maps != null) {
                                    val context = BravoRiderApplication.appContext
                                    val options = if (context != null) {
                                        val color = ContextCompat.getColor(context, R.color.appBgcolor)
                                        RouteLines.polylineOptions(
                                            BravoRiderApplication.instance?.currentActivity,
                                            homeFragment?.pathPoints, 4, color
                                        )
                                    } else {
                                        null
                                    }
                                    maps.addPolyline(options)
                                } else {
                                    null
                                }
                                // The camera fits all path points into a viewport of the screen
                                // width by the screen height minus 250 px, with 40 px padding.
                                // With no points the camera stays where it is.
                                if (!homeFragment?.pathPoints?.isEmpty()!!) {
                                    val bounds = LatLngBounds.Builder()
                                    val pathListSize = homeFragment?.pathPoints?.size!!
                                    for (i in 0 until pathListSize) {
                                        bounds.include(homeFragment?.pathPoints!![i])
                                    }
                                    val width = resources.displayMetrics.widthPixels
                                    val height = resources.displayMetrics.heightPixels - 250
                                    homeFragment?.googleMap?.moveCamera(
                                        CameraUpdateFactory.newLatLngBounds(bounds.build(), width, height, 40)
                                    )
                                }
                            }
                        }
                    }
                }
                dialogHelper.view.findViewById<View>(R.id.close)
                    .setOnClickListener(DialogButtonListener(dialogHelper, action))
                dialogHelper.cancelable = false
                dialogHelper.show()
            }
        }
    }

    private fun onRideCompleted(event: ApiResponse<*>) {
        // Every phase marker and the start and arrived replay flags are reset, overlays cleared
        // and sheets dismissed before the ride id check. These steps run for a completion of any
        // ride.
        acceptingEvents = false
        arrivingHandled = false
        arrivedHandled = false
        startHandled = false
        pendingRideStarted = false
        pendingArrivedAtPickup = false
        homeFragment?.clearMapOverlays()
        homeFragment?.bottomSheet?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT

        homeFragment?.view?.let { AppUtils.hideKeyboard(this, it) }
        homeFragment?.viewModel?.refreshMap()
        val sheet = rideStatusSheet
        if (sheet != null) {
            val dialog = sheet.dialog
            if (dialog != null && dialog.isShowing) {
                rideStatusSheet?.dialog?.dismiss()
            }
        }
        val startSheet = driverCancelSheet
        if (startSheet != null) {
            val dialog = startSheet.dialog
            if (dialog != null && dialog.isShowing) {
                driverCancelSheet?.dialog?.dismiss()
            }
        }
        val wrapper = ApiResponse.objectFrom(event, RideWrapper::class.java)

        if (wrapper != null && wrapper.ride != null) {
            if (wrapper.ride.rideId != Prefs.getStringOrDefault(AppConstants.rideIdKey, "-1")) {
                return
            }
        }

        Prefs.saveFloat(AppConstants.MAP_SCALE, 1f)
        // Remove the finished ride request from Realm
        if (wrapper != null && wrapper.ride != null) {
            // Finds the stored request by ride id, then deletes every stored request with the same
            // rec id. The count check comes first, so findFirst is asserted non-null only when a
            // row exists. copyFromRealm gives a detached copy whose recId can still be read after
            // the first Realm instance is closed.
            if (wrapper.ride?.rideId != null) {
                val rideId = wrapper.ride?.rideId
                if (rideId != null) {
                    val realm = RealmProvider.getRealm()
                    val rideRequest = if (realm.where(RideRequest::class.java).equalTo("rideId", rideId).count() > 0L) {
                        realm.copyFromRealm(
                            realm.where(RideRequest::class.java).equalTo("rideId", rideId).findFirst()!!
                        )
                    } else {
                        null
                    }
                    realm.close()
                    if (rideRequest != null) {
                        val recId = rideRequest.recId
                        // The delete runs while holding the RealmStore class monitor. It joins a
                        // transaction already open on this Realm instance instead of starting a
                        // second one, and commits it. RealmStore.refresh then runs for
                        // RideRequest.
                        synchronized(RealmStore::class.java) {
                            val realm1 = RealmProvider.getRealm()
                            val result = realm1.where(RideRequest::class.java)
                                .equalTo("recId", recId).findAll()
                            if (result.size > 0) {
                                if (!realm1.isInTransaction) {
                                    realm1.beginTransaction()
                                }
                                result.deleteAllFromRealm()
                                realm1.commitTransaction()
                                realm1.close()
                            }
                        }
                        RealmStore.refresh(RideRequest::class.java)
                    }
                }
            }
        }

        // Marks no ride in progress, whether or not the rating screen is shown next.
        Prefs.saveBoolean(AppConstants.RIDE_IN_PROGRESS, false)
        val bundle = Bundle()
        // The rating screen is shown only when HomeFragment is added and the payload has a ride,
        // which is passed to it as a serializable under "eventsList". The child back stack is
        // unwound to one entry first, and the home chrome restored.
        if (homeFragment?.isAdded == true && wrapper != null && wrapper.ride != null) {
            bundle.putSerializable("eventsList", wrapper.ride)
            val fragmentSize = homeFragment?.childFragmentManager?.backStackEntryCount
            if (fragmentSize != null) {
                for (i in 1 until fragmentSize) {
                    homeFragment?.childFragmentManager?.popBackStack()
                }
            }
            homeFragment?.binding?.bottomSheetLayout?.visibility = View.VISIBLE
            drawerLayout.visibility = View.VISIBLE
            homeFragment?.updateBottomSheetPadding()
            applyHomeChrome(UNSET_CODE)
            homeFragment?.myLocationButton?.visibility = View.VISIBLE
            homeFragment?.behavior?.peekHeight = 1000
            if (homeFragment?.childFragmentManager?.backStackEntryCount != null) {
                val fragManager = homeFragment?.childFragmentManager
                if (fragManager != null) {
                    val remainingFragments = fragManager.backStackEntryCount
                    // Padding uses the count read before the queued pops take effect: 4 entries
                    // give 3, while 1 entry, or none, gives 1.
                    if (remainingFragments >= 2) {
                        homeFragment?.updateMapPaddingForBackStack(remainingFragments - 1)
                    } else {
                        homeFragment?.updateMapPaddingForBackStack(1)
                    }
                }
            }
            val rateFragment =
                RateReviewTripFragment()
            rateFragment.arguments = bundle
            // The rating fragment is added above home in the activity container, and
            // navigateBackTo handles back presses from it.
            showFragment(rateFragment)
        }
    }

    private fun onRideStarted(event: ApiResponse<*>) {
        // Sets the start replay flag on entry (see its declaration). The boss marker's info window
        // is hidden if it is showing. The parsed payload goes into lastRideEvent before the null
        // check, so that field may become null.
        pendingRideStarted = true
        val cal = Calendar.getInstance()
        cal.time

        val bossMarker = homeFragment?.viewModel?.inRideMarker
        if (bossMarker != null && bossMarker.isInfoWindowShown) {
            homeFragment?.viewModel?.inRideMarker?.hideInfoWindow()
        }

        val wrapper = ApiResponse.objectFrom(event, RideWrapper::class.java)
        lastRideEvent = wrapper
        if (wrapper == null || wrapper.ride == null) {
            return
        }

        val currentpositioin =
            findCachedView(R.id.current_position) as FloatingActionButton?
        currentpositioin?.visibility = View.GONE
        homeFragment?.bottomSheet?.visibility = View.VISIBLE

        // As in onBossOnWay, the new sheet is shown unless the top child entry is already named
        // "StartToRideFragment". startHandled is set in both cases, but only when HomeFragment is
        // added.
        driverCancelSheet = StartToRideFragment.newInstance(wrapper.ride)

        homeFragment?.behavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        if (homeFragment?.isAdded == true && homeFragment?.childFragmentManager?.backStackEntryCount != null) {
            val fragmentManager = homeFragment?.childFragmentManager
            if (fragmentManager != null) {
                val replaceKey = fragmentManager.backStackEntryCount
                val sheet = driverCancelSheet
                if (sheet != null && homeFragment?.isAdded == true) {
                    val entry = if (replaceKey > 0) homeFragment?.childFragmentManager?.getBackStackEntryAt(replaceKey - 1) else null
                    if (entry?.name.equals("StartToRideFragment")) {
                        Log.i("fragName", "$entry" + "HomeActivity")
                    } else {
                        homeFragment?.showFragment(sheet)
                    }
                    startHandled = true
                }
            }
        }
        // After the ids are saved, the old drop and pickup markers are removed from the map.
        // startMarker below still refers to the removed drop marker, and its position, title and
        // snippet are used to place a fresh drop pin further down.
        homeFragment?.viewModel?.dropOffMarker?.remove()
        homeFragment?.viewModel?.rideRequest?.rideId = wrapper.ride.rideId
        homeFragment?.viewModel?.rideRequest?.recId = wrapper.ride?.recId
        homeFragment?.viewModel?.rideRequest?.let { RealmStore.save(it) }
        homeFragment?.viewModel?.pickupMarker?.remove()

        val startMarker = homeFragment?.viewModel?.dropOffMarker
        val city = homeFragment?.viewModel?.inRideMarker
        val pickUpLatLong = city?.position
        // pickUpLatLong holds the boss marker's position, so the branch depends only on whether
        // that marker exists. Every route drawn in this handler passes true as the last argument,
        // where onBossOnWay passes false.
        if (pickUpLatLong == null) {
            // Initially boss route drawing
            val dropLat = wrapper.ride?.dropLocation?.lat
            val dropLng = wrapper.ride?.dropLocation?.lng
            val bossLat = wrapper.ride?.bossLocation?.lat
            val bossLng = wrapper.ride?.bossLocation?.lng
            if (dropLat != null && dropLng != null && bossLat != null && bossLng != null) {
                homeFragment?.drawRouteToDriver(
                    LatLng(bossLat, bossLng),
                    LatLng(dropLat, dropLng),
                    true
                )
            }
        } else {
            // Subsequent drawings from Boss location to rider drop location as polyLines
            val dropLat = wrapper.ride?.dropLocation?.lat
            val dropLng = wrapper.ride?.dropLocation?.lng
            if (dropLat != null && dropLng != null) {
                val bossPosition = homeFragment?.viewModel?.inRideMarker?.position
                if (bossPosition != null) {
                    homeFragment?.drawRouteToDriver(bossPosition, LatLng(dropLat, dropLng), true)
                }
            } else {
                val bossPosition = homeFragment?.viewModel?.inRideMarker?.position
                if (bossPosition != null) {
                    val dropPosition = homeFragment?.viewModel?.dropOffMarker?.position
                    if (dropPosition != null) {
                        homeFragment?.drawRouteToDriver(bossPosition, dropPosition, true)
                    }
                }
            }
        }
        val homeFrag = homeFragment
        // Same boss-marker creation as in onBossOnWay, run only when no marker exists and the map
        // is ready.
        if (homeFrag?.viewModel?.inRideMarker == null && homeFrag?.googleMap != null) {
            if (wrapper.ride?.bossLocation?.lat != null && wrapper.ride?.bossLocation?.lng != null) {
                if (homeFragment?.getVehicleIconRes() != null) {
                    val map = homeFragment?.googleMap
                    val bossLat = wrapper.ride?.bossLocation?.lat
                    val bossLng = wrapper.ride?.bossLocation?.lng
                    val icon = homeFragment?.getVehicleIconRes()
                    if (map != null && bossLat != null && bossLng != null && icon != null) {
                        homeFragment?.viewModel?.let { helper ->
                            helper.inRideMarker = helper.createDriverMarker(
                                map, "", "", LatLng(bossLat, bossLng), icon, 0, 0
                            )
                        }
                    }
                }
            }
        }
        // If a drop marker existed before this event and had a title and snippet, a new pin with
        // the drop-pin icon is placed at its old position and stored as the drop marker. If there
        // was none, updateLocationPin places one from the request's drop-off location.
        if (startMarker != null) {
            if (startMarker.position?.latitude != null && startMarker.position?.longitude != null) {
                if (homeFragment?.googleMap != null && startMarker.snippet != null && startMarker.title != null) {
                    val map = homeFragment?.googleMap
                    val position = startMarker.position
                    if (map != null && position != null) {
                        Log.i("HomeActivityMarkerAdded", "HomeActivityDropMarker")
                        homeFragment?.viewModel?.let { helper ->
                            helper.dropOffMarker = helper.addPinMarker(
                                map, startMarker.title, startMarker.snippet, LatLng(
                                    position.latitude, position.longitude
                                ), R.drawable.ic_drop_pin
                            )
                        }
                    }
                }
            }
        } else {
            homeFragment?.viewModel?.let { helper ->
                helper.updateLocationPin(null, helper.rideRequest?.dropOffLocation, true)
            }
        }
    }

    private fun onNoBossAvailable() {
        // The phase markers are reset, the stored ride id cleared and the no-boss toast shown,
        // even when HomeFragment is not added. The map and sheet work below runs only when it is
        // added.
        acceptingEvents = false
        arrivingHandled = false
        arrivedHandled = false
        startHandled = false
        Prefs.saveString(AppConstants.rideIdKey, "-1")

        MessageUtil.showShortToast(getString(R.string.no_boss))
        if (homeFragment?.isAdded != true) {
            return
        }
        homeFragment?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        homeFragment?.behavior?.peekHeight = 1000
        // Re-centres the camera on HomeFragment's current camera target, moving at once without
        // animation.
        val currentLatLng = homeFragment?.cameraPosition?.target
        if (currentLatLng != null && homeFragment != null) {
            homeFragment?.googleMap?.moveCamera(CameraUpdateFactory.newLatLng(currentLatLng))
        }

        val fragManager = homeFragment?.childFragmentManager
        if (fragManager != null) {
            // With more than one child entry, map padding is set for one entry and the top sheet
            // popped. The fragment list and the pre-pop count are captured before the pop and
            // handed to VehicleSelectionScrollTask, which runs 400 ms later.
            val fragmentSize = fragManager.backStackEntryCount
            val fragmentList = homeFragment?.childFragmentManager?.fragments
            if (fragmentList != null && fragmentSize > 1) {
                homeFragment?.updateMapPaddingForBackStack(1)
                homeFragment?.childFragmentManager?.popBackStack()
                Handler(Looper.getMainLooper()).postDelayed(
                    VehicleSelectionScrollTask(fragmentList, fragmentSize, this), 400
                )
            }
        }
        // Restores the home chrome directly: back icon hidden, drawer icon, floating buttons and
        // animations shown, navigation unblocked, and the peak factor row hidden.
        backIcon?.visibility = View.GONE
        drawerIcon?.visibility = View.VISIBLE
        navigationPending = false
        val flAnim = findCachedView(R.id.floatingActionButton) as FloatingActionButton?
        flAnim?.visibility = View.VISIBLE
        val animations = findCachedView(R.id.animations)
        animations!!.visibility = View.VISIBLE
        val pos = findCachedView(R.id.current_position) as FloatingActionButton?
        pos?.visibility = View.VISIBLE
        // Reset peak factor layout
        val llPeakFactor = homeFragment?.findCachedView(R.id.llpeakFactor) as LinearLayout?
        llPeakFactor?.visibility = View.GONE
        val noDriver = homeFragment?.viewModel?.pickupMarker
        // Replaces the pickup marker's icon with a drawable looked up by numeric resource id,
        // drawn at its intrinsic size onto an ARGB_8888 bitmap.
        if (noDriver != null) {
            val activity = BravoRiderApplication.instance?.currentActivity
            val drawable = if (activity != null) ContextCompat.getDrawable(activity, 2131231025) else null
            drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            var bitmap: Bitmap? = null
            if (drawable != null) {
                bitmap = Bitmap.createBitmap(
                    drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
                )
            }
            var canvas: Canvas? = null
            if (bitmap != null) {
                canvas = Canvas(bitmap)
            }
            if (canvas != null && drawable != null) {
                drawable.draw(canvas)
            }
            noDriver.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap))
        }
        homeFragment?.bottomSheet?.visibility = View.VISIBLE

        val remainingFragments = homeFragment?.childFragmentManager?.fragments?.size
        if (remainingFragments != null) {
            val fragments = homeFragment?.childFragmentManager?.fragments
            if (fragments != null) {
                val size = fragments.size
                if (size > 0) {
                    val fragment =
                        homeFragment?.childFragmentManager?.fragments?.get(size - 1) as Fragment
                }
            }
        }
        // The camera fits HomeFragment's path points into the screen width by the screen height
        // minus 250 px, with 40 px padding.
        if (!homeFragment?.pathPoints?.isEmpty()!!) {
            val bounds = LatLngBounds.Builder()
            val pathPoints = homeFragment?.pathPoints
            if (pathPoints != null) {
                val pathListSize = pathPoints.size
                for (i in 0 until pathListSize) {
                    Log.v("PathList", homeFragment?.pathPoints?.size.toString())
                    bounds.include(pathPoints[i])
                }
            }
            val width: Int = resources.displayMetrics.widthPixels
            val height = resources.displayMetrics.heightPixels - 250
            val padding = 40
            homeFragment?.googleMap?.moveCamera(
                CameraUpdateFactory.newLatLngBounds(bounds.build(), width, height, padding)
            )
        }
    }

    private fun setupNavigationHeader() {
        // Binds the navigation header; each cast throws if the header or one of its views is
        // missing. The balance and notification rows both close the drawer and run their runnable
        // 400 ms later, and the notification row also hides the drawer icon. The name and uid come
        // from the stored user, and a listener reloads the profile image each time the drawer
        // opens.
        val headerView = navigationView?.getHeaderView(0)
        tvName = headerView?.findViewById<View>(R.id.tv_name) as TextView
        tvid = headerView?.findViewById<View>(R.id.tv_uid) as TextView
        binding.titleText.text = getString(R.string.version) + "1.6.7"

        tvCashAmount = headerView?.findViewById<View>(R.id.tv_cash_amount) as TextView
        val ifSource = headerView?.findViewById<View>(R.id.balancell) as RelativeLayout
        val notification = headerView?.findViewById<View>(R.id.notifcationitemLayout) as LinearLayout
        profileImage = headerView?.findViewById<View>(R.id.profileImage) as CircleImageView

        ifSource.setSafeOnClickListener {
            val handler = Handler(Looper.getMainLooper())
            (findCachedView(R.id.drawer_layout) as DrawerLayout).closeDrawer(GravityCompat.START)
            handler.postDelayed(ShowBalanceRunnable(this@HomeActivity), 400)
        }
        notification.setSafeOnClickListener {
            val handler1 = Handler(Looper.getMainLooper())
            (findCachedView(R.id.drawer_layout) as DrawerLayout).closeDrawer(GravityCompat.START)
            handler1.postDelayed(OpenFragmentRunnable(this@HomeActivity), 400)
            drawerIcon?.visibility = View.GONE
        }
        profileImage?.let { loadProfileImage(it) }

        if (UserRealm.getOrCreate() != null) {
            currentUser = UserRealm.getOrCreate().user
        }
        if (currentUser != null) {
            tvName.text = "${currentUser?.firstName?.capitalize()} ${currentUser?.lastName?.capitalize()}"
            tvid.text = currentUser?.uid
        }
        val drawer = findCachedView(R.id.drawer_layout) as DrawerLayout?

        drawer?.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerOpened(drawerView: View) {
                profileImage?.let { loadProfileImage(it) }
            }

            override fun onDrawerStateChanged(newState: Int) {}
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
            override fun onDrawerClosed(drawerView: View) {}
        })
    }

    private fun loadProfileImage(circleImageView: CircleImageView) {
        // Chooses the image in a fixed order: a pending redirect URI from AppConstants first, then
        // the stored user's picture URL with the avatar resource as placeholder, and otherwise the
        // avatar resource itself. Picasso loads are resized to 200 by 200 px.
        val newProfileUri = AppConstants.pendingRedirectUri
        if (newProfileUri != null) {
            circleImageView.setImageURI(newProfileUri)
        } else {
            if (UserRealm.getOrCreate().user != null && UserRealm.getOrCreate().user.picUrl != null) {
                Picasso.get()
                    .load(UserRealm.getOrCreate().user.picUrl)
                    .placeholder(UserRealm.getOrCreate().avatarResource)
                    .resize(200, 200)
                    .into(circleImageView, null)
                return
            }
            Picasso.get()
                .load(UserRealm.getOrCreate().avatarResource)
                .resize(200, 200)
                .into(circleImageView, null)
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // A selection made while navigationPending is true is swallowed. Otherwise the flag is
        // set, the drawer closes at once, and the chosen screen is added navDelayMillis later.
        // Returning true marks the item as handled. An id not listed below adds nothing, yet the
        // flag stays set until something clears it.
        if (navigationPending) {
            return true
        }
        val handler = Handler(Looper.getMainLooper())
        navigationPending = true
        handler.postDelayed({
            when (item.itemId) {
                R.id.nav_help -> showFragment(
                    HelpFragment()
                )
                R.id.nav_wallet -> {
                    // The wallet screen receives the header's balance text under a key equal to
                    // the localized balance string. SearchFragment.AsyncStartTask is executed
                    // after the fragment is shown.
                    val walletFragment = SearchFragment()
                    val args = Bundle()
                    args.putString(
                        getString(R.string.balance),
                        tvCashAmount.text.toString()
                    )
                    walletFragment.arguments = args
                    showFragment(walletFragment)
                    SearchFragment.AsyncStartTask().execute()
                }
                R.id.nav_referral -> showFragment(
                    PaymentFragment()
                )
                R.id.nav_ride_history -> showFragment(
                    RidesHistoryFragment()
                )
                R.id.nav_setting -> showFragment(
                    SettingsFragment()
                )
            }
        }, navDelayMillis.toLong())
        drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }

    override fun onBackPressed() {
        // Back does nothing until the "Home" fragment exists. With home alone on the activity back
        // stack, back acts on HomeFragment's child sheets; with other screens above it,
        // navigateBackTo handles the fragment in the container.
        if (supportFragmentManager.findFragmentByTag("Home") == null) return
        val fragment = supportFragmentManager.findFragmentByTag("Home") as HomeFragment
        val backStackCount = supportFragmentManager.backStackEntryCount

        if (backStackCount == 1) {
            val vehicleCount = fragment.childFragmentManager.backStackEntryCount
            if (vehicleCount > 1) {
                // The top sheet is taken at the index equal to the child back-stack count; that is
                // the top when the child fragment list holds one more fragment than there are
                // entries. Over a request, boss-on-way or ride-start sheet, back collapses an
                // expanded sheet and records that in isExpandedKey, and otherwise finishes the
                // activity. Over any other sheet it pops one child entry.
                val topFragment = fragment.childFragmentManager.fragments[fragment.childFragmentManager.backStackEntryCount]
                if (topFragment is SendRequestFragment || topFragment is WayToRideFragment || topFragment is StartToRideFragment) {
                    if (fragment.behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                        if (fragment.behavior.state != BottomSheetBehavior.STATE_EXPANDED) {
                            fragment.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                            Prefs.saveBoolean(AppConstants.isExpandedKey, true)
                        } else {
                            fragment.behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                            Prefs.saveBoolean(AppConstants.isExpandedKey, false)
                        }
                    } else {
                        finish()
                    }
                } else {
                    fragment.childFragmentManager.popBackStack()
                }
            } else {
                if (supportFragmentManager.backStackEntryCount == 2) {
                    navigateBackTo(supportFragmentManager.findFragmentById(R.id.container))
                } else {
                    // At the root sheet, back closes an open drawer before it finishes the
                    // activity.
                    if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                        drawerLayout.closeDrawer(GravityCompat.START)
                    } else {
                        finish()
                    }
                }
            }
        } else {
            navigateBackTo(supportFragmentManager.findFragmentById(R.id.container))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Opens the drawer from code. A drawer locked closed can still be opened this way,
                // though not by swiping.
                drawerLayout.openDrawer(GravityCompat.START)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // Clears the ride preferences and disconnects the socket if it is connected. It releases
        // the application's current activity only when that still points here, and unregisters
        // from EventBus, which onResume registered. Nothing unregisters earlier, so events keep
        // arriving while the activity is paused or stopped.
        super.onDestroy()
        Prefs.saveBoolean(AppConstants.RIDE_IN_PROGRESS, false)
        Prefs.saveBoolean("locUpdate", false)
        Prefs.saveFloat(AppConstants.MAP_SCALE, 1f)
        val socket = SocketManager.socket
        if (socket != null && socket.connected()) {
            SocketManager.disconnect()
        }
        if (BravoRiderApplication.instance?.currentActivity === this) BravoRiderApplication.instance?.currentActivity = null
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Called on the main thread for each ApiResponse posted to the default EventBus while this
     * activity is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onEventReceieved(responseObject: ApiResponse<Any>) {
        // Only the most recent event other than a live status (type 15) is kept. When several
        // events arrive while in the background, each deferred handler replayed in onResume
        // receives this same last payload, not the payload of its own event.
        if (responseObject.eventType != 15) lastEvent = responseObject
        // The animations layout is hidden for every event, including events ignored because
        // acceptingEvents is false. Event types not listed below are only stored.
        homeFragment?.animationsLayout?.visibility = View.GONE
        val eventType = responseObject.eventType
        if (acceptingEvents && eventType != null) {
            when (eventType) {
                // Each ride event either runs its handler now or, when the application is not in
                // the foreground, sets its pending flag for onResume. Types 2, 8, 10 and 11 also
                // post notification 1 in both cases: types 2 and 8 before the foreground check,
                // types 10 and 11 after it.
                4 -> {
                    if (!BravoRiderApplication.isInForeground) {
                        pendingNoBoss = true
                    } else {
                        onNoBossAvailable()
                    }
                }
                2 -> {
                    val notifier = ProgressNotifier()
                    notifier.showNotification(
                        1,
                        getString(R.string.boss_on_way),
                        getString(R.string.boss_on_the_way)
                    )
                    if (!BravoRiderApplication.isInForeground) {
                        pendingBossOnWay = true
                    } else {
                        onBossOnWay(responseObject)
                    }
                }
                // Live status update, parsed into RideStatusInfo and handled by its status text.
                // "Arriving" and "Start" do map work, while "Arrived" only reaches the shared
                // marker and refresh steps below.
                15 -> {
                    val rideStatus =
                        ApiResponse.objectFrom(responseObject, RideStatusInfo::class.java)

                    rideStatus.rideDetails?.vehicleNumber
                        ?.replace(" ", "\n")

                    println("inridestat:" + rideStatus.status.toString())
                    println("inrideSuccess")

                    // "Arriving" updates the map only while "locUpdate" is false; an unset value
                    // reads as true. The pickup marker then gets a bitmap icon built from
                    // HomeFragment's pathText.
                    if (rideStatus.status.toString() == "Arriving") {
                        if (!Prefs.getBoolean2("locUpdate", true)) {
                            rideStatusSheet?.refresh()
                            homeFragment?.updateInRideMap(rideStatus, true, true)
                            val homeFrag = homeFragment
                            val pickupMarker = homeFrag?.viewModel?.pickupMarker
                            if (homeFrag != null && pickupMarker != null) {
                                pickupMarker.setIcon(
                                    BitmapDescriptorFactory.fromBitmap(
                                        AppUtils.createMarkerBitmap(this, homeFrag.pathText, false)
                                    )
                                )
                            }
                        }
                    } else if (rideStatus.status == "Start") {
                        homeFragment?.updateInRideMap(rideStatus, false, true)
                        val bossMarker = homeFragment?.viewModel?.inRideMarker
                        if (bossMarker != null && bossMarker.isInfoWindowShown) {
                            homeFragment?.viewModel?.inRideMarker?.hideInfoWindow()
                        }
                        // The arrival estimate is the current time of day plus HomeFragment's
                        // duration text in minutes. The time is formatted and parsed back as
                        // "hh:mm a" in US locale, so the calendar holds only a time of day. At
                        // 10:05 AM with "12 mins", the text becomes 12 and the snippet reads 10:17
                        // AM. Text that is null or not a plain number is swallowed, and the
                        // snippet shows the current time.
                        val sdf = SimpleDateFormat("hh:mm a", Locale.US)
                        val currentDateandTime = sdf.format(Date())
                        //convert string to date
                        val date = sdf.parse(currentDateandTime)

                        //add time
                        val calendar = Calendar.getInstance()
                        calendar.time = date
                        val iterationCount =
                            homeFragment?.durationText?.replace("mins", "")?.trim()

                        try {
                            calendar.add(Calendar.MINUTE, iterationCount?.toInt()!!)
                        } catch (e: Exception) {
                        }

                        // With no drop marker and no route points, the camera animates over one
                        // second to the boss marker at zoom 16.
                        if (homeFragment?.viewModel?.dropOffMarker == null) {
                            if (homeFragment?.routePoints?.isEmpty()!!) {
                                val map = homeFragment?.googleMap
                                if (map != null) {
                                    val latLng = homeFragment?.viewModel?.inRideMarker?.position
                                    map.animateCamera(
                                        CameraUpdateFactory.newLatLngZoom(latLng!!, 16f),
                                        1000,
                                        null
                                    )
                                }
                            }
                        }
                        // For a visible drop marker, the info window shows the arrival label and
                        // the estimate. When route points exist, they are added to the shared
                        // boundsBuilder. The camera then animates to those bounds with the screen
                        // width, padding__ (the screen height minus 250 px) as the height, and 40
                        // px padding.
                        val dropMarker = homeFragment?.viewModel?.dropOffMarker
                        if (dropMarker != null && dropMarker.isVisible) {
                            homeFragment?.googleMap?.setInfoWindowAdapter(
                                ActivityMapAdapter(BravoRiderApplication.instance?.currentActivity!!)
                            )
                            homeFragment?.viewModel?.dropOffMarker?.setTitle(getString(R.string.arrival_at))
                            homeFragment?.viewModel?.dropOffMarker?.setSnippet(sdf.format(calendar.time))
                            homeFragment?.viewModel?.dropOffMarker?.showInfoWindow()
                            if (!homeFragment?.routePoints?.isEmpty()!!) {
                                val pathPoints = homeFragment?.routePoints
                                if (pathPoints != null) {
                                    val pathListSize = pathPoints.size
                                    for (i in 0 until pathListSize) {
                                        Log.v(
                                            "PathList",
                                            homeFragment?.routePoints?.size.toString()
                                        )
                                        boundsBuilder.include(pathPoints[i])
                                    }
                                }
                                val width = resources.displayMetrics.widthPixels
                                val height = resources.displayMetrics.heightPixels
                                val padding__ = height - 250
                                val padding = 40
                                homeFragment?.googleMap?.animateCamera(
                                    CameraUpdateFactory.newLatLngBounds(
                                        boundsBuilder.build(), width, padding__,
                                        padding
                                    )
                                )
                                // The nested checks all come down to the request having no
                                // drop-off location. In that case, if the last ride-start payload
                                // carries a drop location, a route is drawn from that drop point
                                // to the live location in the status, with false as the last
                                // argument.
                                val entity =
                                    homeFragment?.viewModel?.rideRequest?.dropOffLocation
                                if (entity == null) {
                                    val testid_lat =
                                        homeFragment?.viewModel?.rideRequest?.dropOffLocation?.latitude
                                    if (testid_lat == null) {
                                        val id_test =
                                            homeFragment?.viewModel?.rideRequest?.dropOffLocation?.longitude
                                        if (id_test == null) {
                                            if (lastRideEvent?.ride?.dropLocation?.lat != null &&
                                                lastRideEvent?.ride?.dropLocation?.lng != null
                                            ) {
                                                val homeFrag = homeFragment
                                                if (homeFrag != null) {
                                                    val dropLatLng = LatLng(
                                                        lastRideEvent?.ride?.dropLocation?.lat!!,
                                                        lastRideEvent?.ride?.dropLocation?.lng!!
                                                    )
                                                    homeFrag.drawRouteToDriver(
                                                        dropLatLng, LatLng(
                                                            rideStatus.locationPoint.lat,
                                                            rideStatus.locationPoint.lng
                                                        ), false
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else if (rideStatus.status == "Arrived") {
                    }
                    // After every live status, the boss marker's icon is set again from the
                    // vehicle icon resource when the map and the marker exist.
                    val homeFrag = homeFragment
                    if (homeFrag?.googleMap != null) {
                        if (homeFrag.viewModel?.inRideMarker != null) {
                            val bossMarker = homeFrag.viewModel?.inRideMarker
                            if (bossMarker != null) {
                                bossMarker.setIcon(BitmapDescriptorFactory.fromResource(homeFrag.getVehicleIconRes()))
                            }
                        }
                    }
                    // A status whose phase has not been marked handled asks the view model to
                    // refreshLater. For example, a "Start" status while startHandled is still
                    // false, as after onRideStarted ran without HomeFragment added, calls it on
                    // every such update until a handler sets the marker.
                    if (rideStatus.status == "Arriving") {
                        if (!arrivingHandled)
                            viewModel.refreshLater()
                    } else if (rideStatus.status == "Arrived") {
                        if (!arrivedHandled)
                            viewModel.refreshLater()
                    } else if (rideStatus.status == "Start" && !startHandled) {
                        viewModel.refreshLater()
                    }
                }
                11 -> {
                    if (!BravoRiderApplication.isInForeground) {
                        pendingRideStarted = true
                    } else {
                        onRideStarted(responseObject)
                    }
                    val notifierstart = ProgressNotifier()
                    notifierstart.showNotification(
                        1,
                        getString(R.string.ride_started),
                        getString(R.string.ride_start)
                    )
                }
                10 -> {
                    if (!BravoRiderApplication.isInForeground) {
                        pendingArrivedAtPickup = true
                    } else {
                        onArrivedAtPickup(responseObject)
                    }
                    val notifier = ProgressNotifier()
                    notifier.showNotification(
                        1,
                        getString(R.string.arrived),
                        getString(R.string.arrived_at_pickup)
                    )
                }
                8 -> {
                    val notifier = ProgressNotifier()
                    notifier.showNotification(
                        1,
                        getString(R.string.ride_cancelled),
                        getString(R.string.ride_cancel)
                    )
                    if (!BravoRiderApplication.isInForeground) {
                        pendingRideCancelled = true
                    } else {
                        onRideCancelled(responseObject)
                    }
                }
                16 -> if (!BravoRiderApplication.isInForeground) {
                    pendingReset = true
                } else {
                    resetToHome()
                }
                13 -> if (!BravoRiderApplication.isInForeground) {
                    pendingRideCompleted = true
                } else {
                    onRideCompleted(responseObject)
                }
            }
        }
    }

    override fun onStop() {
        // Unregisters the connectivity receiver that onResume registered, so connectivity is
        // followed only between onResume and onStop.
        super.onStop()
        val receiver = networkReceiver
        if (receiver != null) {
            unregisterReceiver(receiver)
        }
    }

    override fun onPause() {
        // Clears the application-wide foreground flag that onEventReceieved checks. From here
        // until onResume, ride events set pending flags instead of running their handlers.
        super.onPause()
        BravoRiderApplication.isInForeground = false
    }

    /**
     * Deferred events are replayed in a fixed order: no boss, boss on way, arrived, started,
     * cancelled, reset, completed. Each flag is cleared before its handler runs.
     */
    public override fun onResume() {
        super.onResume()
        BravoRiderApplication.isInForeground = true
        if (pendingNoBoss) {
            pendingNoBoss = false
            onNoBossAvailable()
        }
        // Each handler from onBossOnWay through onRideCompleted gets lastEvent and is skipped when
        // it is null. onNoBossAvailable runs without a payload, and resetToHome runs only if some
        // event was stored.
        if (pendingBossOnWay) {
            pendingBossOnWay = false
            lastEvent?.let { onBossOnWay(it) }
        }
        if (pendingArrivedAtPickup) {
            pendingArrivedAtPickup = false
            lastEvent?.let { onArrivedAtPickup(it) }
        }
        if (pendingRideStarted) {
            pendingRideStarted = false
            lastEvent?.let { onRideStarted(it) }
        }
        if (pendingRideCancelled) {
            pendingRideCancelled = false
            lastEvent?.let { onRideCancelled(it) }
        }
        if (pendingReset) {
            pendingReset = false
            if (lastEvent != null) {
                resetToHome()
            }
        }
        if (pendingRideCompleted) {
            pendingRideCompleted = false
            lastEvent?.let { onRideCompleted(it) }
        }
        // On each resume, a pending profile image URI from AppConstants replaces the header image.
        val profileUri = AppConstants.pendingRedirectUri
        if (profileUri != null) {
            profileImage?.setImageURI(profileUri)
        }

        // on resuming register to the event bus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        setStatusBar(android.R.color.transparent, this)

        // General setup on first entry
        if (Prefs.getBoolean2("firstEnter", false)) {
            val prefFcmKey = AppConstants.fcmTokenKey
            if (Prefs.getStringOrDefault(prefFcmKey, "").equals("")) {
                try {
                    val act = BravoRiderApplication.instance?.currentActivity
                    if (act != null) {
                        FirebaseInstanceId.getInstance()
                            .instanceId
                            .addOnSuccessListener(act) { instanceIdResult ->
                                val newToken = instanceIdResult.token
                                Prefs.saveString(prefFcmKey, newToken)

                                // send the FCM token to the server
                                SocketManager.ensureConnected()
                                viewModel.repository.updateFcmToken(newToken, viewModel)
                            }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                val s = Prefs.getStringOrDefault(prefFcmKey, "N/A")
                if (s != null) {
                    // send the FCM token to the server
                    SocketManager.ensureConnected()
                    viewModel.repository.updateFcmToken(s, viewModel)
                }
            }
            Prefs.saveBoolean("firstEnter", false)
        }

        // The receiver listens for both Wi-Fi state actions and the connectivity action. Each
        // onResume registers it again after onStop removed it.
        val intentFilter = IntentFilter()
        intentFilter.addAction("android.net.wifi.STATE_CHANGE")
        intentFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED")
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        registerReceiver(networkReceiver, intentFilter)
    }

    /**
     * show fragment jus like fragment transaction
     */
    fun showFragment(fragment: Fragment) {
        // An already-added fragment is ignored. The toolbar shows only for HomeFragment, and the
        // drawer icon is hidden for the screens reached from the drawer. The fragment is added
        // above home, not in its place, and tagged with its class's simple name, so home plus one
        // screen gives an activity back-stack count of 2.
        if (!fragment.isAdded) {
            (findCachedView(R.id.toolbar) as RelativeLayout).visibility =
                if (fragment is HomeFragment) View.VISIBLE else View.GONE
            if (fragment is RidesHistoryFragment || fragment is SearchFragment || fragment is SettingsFragment || fragment is NotificationFragment || fragment is HelpFragment || fragment is PaymentFragment) {
                drawerIcon?.visibility = View.GONE
            }
            val transaction = supportFragmentManager.beginTransaction()
            transaction.setCustomAnimations(
                R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left,
                R.anim.exit_to_right
            )
            transaction.add(
                R.id.container, fragment,
                fragment.javaClass.simpleName
            )
            transaction.addToBackStack(fragment.tag)
            transaction.commit()
        }
    }

    /**
     * Handles back navigation from the fragment shown in the container
     */
    private fun navigateBackTo(fragment: Fragment?) {
        // Acts only while HomeFragment is added. The wallet screen first collapses its own
        // expanded sheet, and only the next back press pops it. The rating screen empties
        // HomeFragment's child back stack down to one entry with immediate pops (3 entries give 2
        // synchronous pops). It then clears the vehicle selection status text and pops itself.
        if (homeFragment?.isAdded == true) {
            if (fragment is SearchFragment) {
                val behavior = fragment.bottomSheetBehavior
                if (behavior != null && behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                    behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                } else {
                    supportFragmentManager.popBackStack()
                    drawerIcon?.visibility = View.VISIBLE
                    navigationPending = false
                }
            } else {
                val isRating = fragment is RateReviewTripFragment
                if (isRating) {
                    val remainingFragments = homeFragment?.childFragmentManager?.backStackEntryCount
                    if (remainingFragments != null) {
                        for (i in 1 until remainingFragments) {
                            homeFragment?.childFragmentManager?.popBackStackImmediate()
                        }
                    }
                    homeFragment?.vehicleSelectionFragment?.clearStatusText()
                    supportFragmentManager.popBackStack()
                    drawerIcon?.visibility = View.VISIBLE
                    navigationPending = false
                } else {
                    // popBackStack only schedules the pop, so the count read below still includes
                    // the screen being left. Home plus help reads 2, so the drawer icon is
                    // restored and navigation unblocked; from a deeper stack the icon stays
                    // hidden.
                    supportFragmentManager.popBackStack()
                    if (fragment is RidesHistoryFragment || fragment is SettingsFragment || fragment is NotificationFragment || fragment is HelpFragment || isRating || fragment is ProfileFragment || fragment is PaymentFragment) {
                        if (supportFragmentManager.backStackEntryCount == 2) {
                            drawerIcon?.visibility = View.VISIBLE
                            navigationPending = false
                        }
                    }
                }
            }
        }
    }

    /**
     * Any state other than View.GONE or View.INVISIBLE shows the drawer icon, hides the back icon
     * and unblocks drawer navigation, while GONE or INVISIBLE only hides the drawer icon. The
     * drawer stays locked closed in both cases. UNSET_CODE is 0, equal to View.VISIBLE, so it
     * takes the first branch.
     */
    fun applyHomeChrome(state: Int) {
        if (state != View.GONE && state != View.INVISIBLE) {
            drawerIcon?.visibility = View.VISIBLE
            navigationPending = false
            backIcon?.visibility = View.GONE
            (findCachedView(R.id.drawer_layout) as DrawerLayout)
                .setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        } else {
            drawerIcon?.visibility = View.GONE
            (findCachedView(R.id.drawer_layout) as DrawerLayout)
                .setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        }
    }

    /**
     * The home sheet has settled expanded or collapsed: the chrome follows the sheet now on top, as
     * HomeFragment.showFragment sets it (hidden over the request sheet, shown over the others).
     */
    fun onBottomSheetStateChanged() {
        val sheets = homeFragment?.childFragmentManager ?: return
        // The top sheet is looked up at the index equal to the child back-stack count. With a root
        // sheet plus two entries, the list has three fragments and index 2 is the top. A shorter
        // list yields null, which counts as not a request sheet.
        val top = sheets.fragments.getOrNull(sheets.backStackEntryCount)
        applyHomeChrome(if (top is SendRequestFragment) View.GONE else View.VISIBLE)
    }

    /**
     * Returns the cached view for an id, calling findViewById and storing the result on a miss. A
     * stored null is looked up again. Callers that cast the result to a non-null type throw if the
     * id is not in the layout.
     */
    fun findCachedView(id: Int): View? {
        if (viewCache == null) viewCache = HashMap()
        var result = viewCache!![id]
        if (result == null) {
            result = findViewById(id)
            viewCache!![id] = result
        }
        return result
    }
}

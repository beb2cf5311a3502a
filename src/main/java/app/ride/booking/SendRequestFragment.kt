/*
 * Shows the waiting screen for a pending ride request and turns the booking view model's replies
 * into changes on the host home screen. configure must run before the view is created, because
 * onCreateView and onViewCreated read the fields it sets. onCreateView builds the JSON request and
 * posts it through the view model's repository, with the view model as listener, then watches
 * three LiveData streams: bookingData turns event handling back on, loadingData resets ride state
 * and posts ShowHomeRunnable, and errorData restores the home screen inline after a toast. A
 * main-looper handler repeats a bottom-sheet reveal until onDestroyView clears it. The stored ride
 * id decides which dismiss listener the cancel dialog gets.
 */
package app.ride.booking

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.analytics.Analytics
import app.databinding.RideMapBinding
import app.device.info.DeviceInfo
import app.di.ServiceLocator
import com.draverel.rider.notification.ProgressNotifier
import app.ride.booking.model.RideRequest
import app.ride.category.RideCategory
import app.ride.dialog.CancelRideDialog
import app.ui.base.BaseHomeFragment
import app.util.AppConstants
import app.util.Connectivity
import app.util.MessageUtil
import app.util.SnackbarUtils
import com.draverel.rider.R
import com.draverel.rider.app.BravoRiderApplication
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import org.json.JSONObject

/**
 * Send request fragment screen.
 */
class SendRequestFragment : BaseHomeFragment() {

    /**
     * Set in onCreateView and nulled in onDestroy, so every use goes through a safe call.
     */
    private var binding: RideMapBinding? = null
    var viewModel: BookingViewModel? = null
    var rideData: RideRequest? = null
    /**
     * Starts as a default category so it is never null; configure replaces it only when given a
     * non-null class.
     */
    var vehicleClass: RideCategory = RideCategory()
    var collapsedView: View? = null
    var expandedView: View? = null
    private  var promoCode: String? = null
    private var cloneData: DeviceInfo? = null
    /**
     * Kept so onDestroyView can stop the self-rescheduling runnable posted in onCreateView.
     */
    private var timerHandler: Handler? = null

    /**
     * Configures the request parameters and stores the selected vehicle class in the preferences.
     *
     * @param rideData The request metadata object.
     * @param vehicleClass The instance attribute for vehicle class.
     * @param promo_code The instance attribute for promo code.
     * @param cloneData Data sent as the clone part of the request.
     * @return The configured request fragment.
     */
    fun configure(
        rideData: RideRequest?,
        vehicleClass: RideCategory?,
        promo_code: String?,
        cloneData: DeviceInfo
    ) : SendRequestFragment {
        this.rideData = rideData
        // With a null vehicleClass the current category stays, and the name and icon id
        // preferences are not written.
        vehicleClass?.let {
            this.vehicleClass = it
            val key = AppConstants.vehicleClassNameKey
            val name = it.name
            // commit writes synchronously; a null name or a null or empty key skips the write.
            if (key != null && name != null && key != "")
                BravoRiderApplication.appContext!!.getSharedPreferences("bravo_rider_app", Context.MODE_PRIVATE)
                    .edit().putString(key, name).commit()
            val iconKey = AppConstants.vehicleClassIconKey
            val iconResourceId = it.iconId
            if (iconKey != null && iconKey != "")
                BravoRiderApplication.appContext!!.getSharedPreferences("bravo_rider_app", Context.MODE_PRIVATE)
                    .edit().putInt(iconKey, iconResourceId).commit()
        }
        // Runs even when vehicleClass was null, so it then stores the icon of the category already
        // held, written as a string.
        val vehicleIconKey = AppConstants.vehicleIconKey
        if (vehicleIconKey != null && vehicleIconKey != "")
            BravoRiderApplication.appContext!!.getSharedPreferences("bravo_rider_app", Context.MODE_PRIVATE)
                .edit().putString(vehicleIconKey, this.vehicleClass.iconResource.toString()).commit()
        this.promoCode = promo_code
        this.cloneData = cloneData
        // Returns this so the call can be chained onto the constructor.
        return this
    }

    /**
     * Creates the view hierarchy for the screen.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_send_request, container, false)
        parentHomeActivity?.homeFragment?.hideLocateButton()
        viewModel = ViewModelProvider(this, ServiceLocator.bookingFactory).get(BookingViewModel::class.java)
        collapsedView = binding?.mapContainer
        expandedView = binding?.centerMarker

        // Without a category id no request is sent, but the observers below are still attached.
        if (vehicleClass.id != null) {
            val mBookingViewModel = viewModel
            if (mBookingViewModel != null) {
                val id: String = vehicleClass.id!!
                // Missing pickup values are sent as "null", missing drop-off values as empty strings
                val pickUpPoint = JSONObject().put("lat", "${rideData?.pickupLocation?.latitude}").put("lng", "${rideData?.pickupLocation?.longitude}").put("name", "${rideData?.pickupLocation?.name}").put("address", "${rideData?.pickupLocation?.address}")
                val destinationPoint = JSONObject().put("lat", rideData?.dropOffLocation?.latitude?.toString() ?: "").put("lng", rideData?.dropOffLocation?.longitude?.toString() ?: "").put("name", rideData?.dropOffLocation?.name ?: "").put("address", rideData?.dropOffLocation?.address ?: "")
                val request = JSONObject().put("vehicleClassId", id)
                // destinationPoint is always built but only attached when a drop-off exists.
                if (rideData?.dropOffLocation != null)
                    request.put("pickUpPoint", pickUpPoint).put("destinationPoint", destinationPoint)
                else
                    request.put("pickUpPoint", pickUpPoint)
                // org.json removes the key when the value is null, so a missing promo code leaves
                // promoName out of the body.
                request.put("promoName", promoCode)
                // String templates turn a missing location into the text "null" rather than
                // dropping the field.
                request.put("currentPoint", JSONObject().put("lng", "${homeFragment?.viewModel?.location?.longitude}").put("lat", "${homeFragment?.viewModel?.location?.latitude}"))
                // The Gson output is parsed back into a JSONObject so clone nests as an object,
                // not as a quoted string.
                cloneData?.let { request.put("clone", JSONObject(Gson().toJson(it))) }
                mBookingViewModel.repository.postRequest(request, mBookingViewModel)
            }
        }
        // The emitted value is ignored; only the arrival matters.
        viewModel?.bookingData?.observe(viewLifecycleOwner, { _ ->
            parentHomeActivity?.acceptingEvents = true
        })
        viewModel?.loadingData?.observe(viewLifecycleOwner, { _ ->
            parentHomeActivity?.acceptingEvents = false
            // Clearing these flags lets the activity handle arriving, arrived and start events
            // again for the next ride.
            parentHomeActivity?.arrivingHandled = false
            parentHomeActivity?.arrivedHandled = false
            parentHomeActivity?.startHandled = false
            // "-1" is the value the cancel button in onViewCreated checks for.
            val key = AppConstants.rideIdKey
            if (key != null && key != "")
                BravoRiderApplication.appContext!!.getSharedPreferences("bravo_rider_app", Context.MODE_PRIVATE)
                    .edit().putString(key, "-1").commit()
            cancelNotification()
            val fragment = homeFragment
            // Drops the destination so the home screen's next request starts without one.
            fragment?.viewModel?.rideRequest?.dropOffLocation = null
            parentHomeActivity?.homeFragment?.whereToGoView?.text = getString(R.string.where_you_want_to_go)
            parentHomeActivity?.homeFragment?.whereToGoFullLocationView?.text = ""
            // ShowHomeRunnable pops this fragment and restores the home chrome and map on the UI
            // thread.
            parentHomeActivity?.runOnUiThread(ShowHomeRunnable(this))
        })
        // Does much the same restoring as ShowHomeRunnable, but also sets a fixed peek height and
        // leaves the locate button hidden.
        viewModel?.errorData?.observe(viewLifecycleOwner, {
            message ->
            MessageUtil.showShortToast(message.message);
            homeFragment?.childFragmentManager?.popBackStackImmediate()
            homeFragment?.animationsLayout?.visibility = View.VISIBLE
            parentHomeActivity?.drawerLayout?.visibility = View.VISIBLE
            homeFragment?.clearMapOverlays()
            parentHomeActivity?.applyHomeChrome(View.VISIBLE)
            homeFragment?.myLocationButton?.visibility = View.VISIBLE
            homeFragment?.behavior?.peekHeight = 1000
            homeFragment?.updateMapPaddingForBackStack(1)
        })
        homeFragment?.updateBottomSheetPadding()
        val progressNotifier = ProgressNotifier()
        progressNotifier.showNotification(1, "Searching", getString(R.string.find_boss))
        val mainLooper = Looper.getMainLooper()
        val timerHandler = Handler(mainLooper).also { this.timerHandler = it }
        // Shows the bottom sheet every 15 seconds
        timerHandler.postDelayed(object : Runnable {
            // Reschedules itself after each run, so it repeats every 15 seconds until its
            // callbacks are removed.
            override fun run() {
                binding?.bottomSheet?.visibility = View.VISIBLE
                timerHandler.postDelayed(this, 15000);
            }
        }, 15000);
        return binding?.root
    }

    /**
     * Clears the binding.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Callbacks that run after this point find binding null and change nothing.
        binding = null
    }

    /**
     * Passes the marker view height to the home bottom sheet.
     */
    override fun onResume() {
        super.onResume()
        // The bottom sheet peeks at the marker view's layout height.
        binding?.markerView?.layoutParams?.let { homeFragment?.behavior?.peekHeight = it.height }
    }

    /**
     * Updates the state of the home bottom sheet.
     */
    override fun onStart() {
        super.onStart()
        // Each start opens the home bottom sheet fully.
        homeFragment?.behavior?.let { it.state = BottomSheetBehavior.STATE_EXPANDED }
    }

    override fun clearViews() {

    }

    /**
     * Binds fetched data into binding variables when view is ready.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.viewModel = rideData
        binding?.backIcon?.setImageResource(vehicleClass.iconResource)
        binding?.priceText?.text = vehicleClass.name
        binding?.addressText?.setSafeOnClickListener {
            // Throws if the ride id key is null.
            val key = AppConstants.rideIdKey!!
            val pref =
                BravoRiderApplication.appContext!!.getSharedPreferences("bravo_rider_app", Context.MODE_PRIVATE)
            val rideId = pref.getString(key, "-1")
            // Matches both the "-1" default for a missing value and the "-1" written by the
            // loadingData observer.
            if (rideId!!.contains("-1")) {
                SnackbarUtils.dismissCurrent()
                parentHomeActivity?.let {
                    viewModel?.loadingListener = CancelRideDialog.create(it)
                        .setGravity(Gravity.CENTER)
                        .setOnDismissListener(CancelDialogListener(this@SendRequestFragment))
                    viewModel?.loadingListener?.show()
                }
            } else{
                val isInternetAvailable: Boolean =
                    Connectivity.isNetworkConnected(BravoRiderApplication.instance)
                // With a ride id stored, the dialog is only offered when the network is up;
                // otherwise a snackbar shows and the outage is logged.
                if (isInternetAvailable.not()) {
                    val currentActivity = BravoRiderApplication.instance?.currentActivity
                    SnackbarUtils.showSnackbar(
                        currentActivity,
                        currentActivity?.window?.decorView?.rootView,
                        currentActivity?.getString(R.string.no_internet_connection),
                        false
                    )
                    Analytics.logNoConnection()
                } else {
                    SnackbarUtils.dismissCurrent()
                    parentHomeActivity?.let {
                        viewModel?.loadingListener = CancelRideDialog.create(it)
                            .setGravity(Gravity.CENTER)
                            .setOnDismissListener(FeedbackDialogListener(this@SendRequestFragment))
                        // The dialog is not shown over an activity that is finishing.
                        if (BravoRiderApplication.instance?.currentActivity?.isFinishing != true) {
                            viewModel?.loadingListener?.show()
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // A null token removes every callback and message on this handler, including the repeating
        // runnable.
        timerHandler?.removeCallbacksAndMessages(null)
        timerHandler = null
        super.onDestroyView()
    }

}

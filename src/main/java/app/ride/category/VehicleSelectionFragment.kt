/*
 * Shows a looping carousel of ride categories for the trip held by the host home fragment, lets
 * the rider pick one and confirm it, then hands the ride request, chosen category, promo text and
 * collected device details to a SendRequestFragment. Vehicle data is requested from
 * VehicleViewModel with a pickup/destination JSON from buildRideJson, in onResume and on the retry
 * tap, and comes back through observers registered in onViewCreated. The carousel's center
 * listener calls onItemSelected, which decides the current category and whether the confirm button
 * is enabled. viewModel is only created in onViewCreated, and every use goes through a null-safe
 * call, so requests made before then do nothing.
 */
package app.ride.category

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import co.sodalabs.pager.LoopingPagerLayoutManager
import com.draverel.rider.R
import com.draverel.rider.app.BravoRiderApplication
import com.draverel.rider.widget.circular_list.CircleRecyclerView
import app.databinding.VehicleSelectionBaseBinding
import app.device.info.DeviceInfo
import app.home.VehicleAdapter
import app.model.trip2.VehicleClassList
import app.profile.edit.promo.ConfirmDialog
import app.profile.edit.promo.SelectionCallback
import app.ride.booking.SendRequestFragment
import app.di.ServiceLocator
import app.ui.base.BaseHomeFragment
import app.util.AppConstants
import app.util.Connectivity
import app.util.MessageUtil
import app.widget.loop.CircleViewMode
import app.widget.loop.CircularViewMode
import app.widget.loop.LoopCallback
import org.json.JSONObject

@SuppressLint("ValidFragment")
class VehicleSelectionFragment : BaseHomeFragment(), LoopCallback, SelectionCallback {
    /**
     * Set in onCreateView and always read null-safely, so UI updates made without an inflated view
     * do nothing.
     */
    var binding: VehicleSelectionBaseBinding? = null
    var contentView: View? = null
    private var currentCity: String? = null
    var deviceInfo: DeviceInfo? = null
    private var destinationCity: String? = null
    var helper: VehicleClassList = VehicleClassList()
    /**
     * Given to the carousel in onViewCreated.
     */
    var layoutManager: LoopingPagerLayoutManager? = LoopingPagerLayoutManager()
    /**
     * Position that last triggered a selection-driven refetch in onItemSelected. It starts at 0,
     * so centering item 0 after a location change does not refetch until another position is
     * centered.
     */
    private var lastSelected = 0
    /**
     * When true, the next centering of a different position refetches vehicles once;
     * onItemSelected then resets it to false.
     */
    var locationChanged = false
    /**
     * Sent with every confirmed request and replaced by showMessage.
     */
    var promoText: String? = "30PROFF"
    /**
     * Stays -1 until an available category is centered, and is saved under "selected_position" on
     * confirm.
     */
    var selectedPosition = -1
    /**
     * Starts as a default RideCategory. The confirm path treats a null id as "nothing chosen" and
     * shows the select-vehicle toast.
     */
    private var selectedVehicle = RideCategory()
    /**
     * Indexed directly by carousel position in onItemSelected. While it is empty, the confirm
     * button is kept disabled.
     */
    var vehicleClasses = ArrayList<RideCategory>()
    var vehicleList: CircleRecyclerView? = null
    /**
     * Cleared before each full refetch in onResume and on the retry tap.
     */
    var rideSession: VehicleAdapter? = null
    private var viewMode: CircularViewMode? = null
    private var viewModel: VehicleViewModel? = null

    /**
     * Shared click handler. Action 0 is wired to the confirm button and action 1 to the no-data
     * retry layout in onViewCreated. Being nested, it reads and writes the fragment's private
     * fields directly.
     */
    class ButtonClickListener(
        private val action: Int,
        private val fragment: VehicleSelectionFragment
    ) : View.OnClickListener {

        override fun onClick(view: View) {
            when (action) {
                0 -> {
                    // Disabling first stops a second tap from starting another request while this
                    // one runs. Only onItemSelected sets the button enabled again.
                    fragment.binding?.confirmButton?.isEnabled = false
                    if (Connectivity.isNetworkConnected(BravoRiderApplication.instance)) {
                        val pickupLocation = fragment.homeFragment?.viewModel?.rideRequest?.pickupLocation
                        if (pickupLocation?.latitude != null) {
                            // The pickup city is read from the "bravo_rider_app" preferences only
                            // when the pickup has a latitude. A missing key yields "N/A".
                            fragment.currentCity = BravoRiderApplication.appContext!!.getSharedPreferences(
                                "bravo_rider_app",
                                Context.MODE_PRIVATE
                            ).getString(AppConstants.pickupCityKey, "N/A")
                        }
                        val dropOffLocation =
                            fragment.homeFragment?.viewModel?.rideRequest?.dropOffLocation
                        if (dropOffLocation?.latitude != null) {
                            // The field is never cleared in this listener, so a value read on an
                            // earlier tap survives even if the drop-off later loses its latitude.
                            fragment.destinationCity =
                                BravoRiderApplication.appContext!!.getSharedPreferences(
                                    "bravo_rider_app",
                                    Context.MODE_PRIVATE
                                ).getString(AppConstants.dropOffCityKey, "N/A")
                        }
                        // A null pickup city becomes "", so the comparisons below compare strings
                        // rather than null.
                        if (fragment.currentCity == null) {
                            fragment.currentCity = ""
                        }
                        // A null destination city means no drop-off latitude has been seen on this
                        // or an earlier tap. In that case the city rule is skipped and only the
                        // category check applies.
                        if (fragment.destinationCity == null) {
                            if (fragment.selectedVehicle.id != null) {
                                val deviceInfo = fragment.deviceInfo
                                if (deviceInfo != null) {
                                    // The request screen is shown only when device info was built
                                    // in onViewCreated. The preference writes below still happen
                                    // without it.
                                    val requestFragment = SendRequestFragment()
                                    requestFragment.configure(
                                        fragment.homeFragment?.viewModel?.rideRequest,
                                        fragment.selectedVehicle,
                                        fragment.promoText,
                                        deviceInfo
                                    )
                                    fragment.homeFragment?.showFragment(requestFragment)
                                }
                                val selected_position = fragment.selectedPosition
                                if ("selected_position" != "") {
                                    val editor = BravoRiderApplication.appContext!!.getSharedPreferences(
                                        "bravo_rider_app",
                                        Context.MODE_PRIVATE
                                    ).edit()
                                    // commit() writes synchronously, so the position is on disk
                                    // before the click handler returns.
                                    editor.putInt("selected_position", selected_position)
                                    editor.commit()
                                }
                                val iconResource = fragment.selectedVehicle.iconResource
                                if ("My_Vehicle" != "") {
                                    val editor = BravoRiderApplication.appContext!!.getSharedPreferences(
                                        "bravo_rider_app",
                                        Context.MODE_PRIVATE
                                    ).edit()
                                    // Stores the chosen category's icon resource id under
                                    // "My_Vehicle", next to the saved position.
                                    editor.putInt("My_Vehicle", iconResource)
                                    editor.commit()
                                }
                            } else {
                                // Reached when no available category has been centered yet,
                                // because selectedVehicle still has a null id.
                                MessageUtil.showShortToast(fragment.getString(R.string.plz_select_vehicle))
                            }
                        } else if ((fragment.currentCity != fragment.destinationCity || fragment.currentCity == null) && ((fragment.currentCity != AppConstants.defaultCity || fragment.destinationCity != AppConstants.secondCity) && (fragment.currentCity != AppConstants.secondCity || fragment.destinationCity != AppConstants.defaultCity))) {
                            // Only rides within one city or between the two served cities are allowed
                            MessageUtil.showShortToast(fragment.getString(R.string.dont_operate_out_of_city))
                        } else if (fragment.selectedVehicle.id != null) {
                            // Reached when the cities match or form the served pair in either
                            // order. For example, pickup defaultCity with drop-off secondCity
                            // passes, while a named pickup with a drop-off read as "N/A" fails the
                            // check above and shows the out-of-city toast.
                            val deviceInfo = fragment.deviceInfo
                            if (deviceInfo != null) {
                                val requestFragment = SendRequestFragment()
                                requestFragment.configure(
                                    fragment.homeFragment?.viewModel?.rideRequest,
                                    fragment.selectedVehicle,
                                    fragment.promoText,
                                    deviceInfo
                                )
                                // Same hand-off as the no-destination branch: configure the
                                // request screen, show it, then persist position and icon.
                                fragment.homeFragment?.showFragment(requestFragment)
                            }
                            val selected_position2 = fragment.selectedPosition
                            if ("selected_position" != "") {
                                val editor = BravoRiderApplication.appContext!!.getSharedPreferences(
                                    "bravo_rider_app",
                                    Context.MODE_PRIVATE
                                ).edit()
                                editor.putInt("selected_position", selected_position2)
                                editor.commit()
                            }
                            val iconResource2 = fragment.selectedVehicle.iconResource
                            if ("My_Vehicle" != "") {
                                val editor2 = BravoRiderApplication.appContext!!.getSharedPreferences(
                                    "bravo_rider_app",
                                    Context.MODE_PRIVATE
                                ).edit()
                                editor2.putInt("My_Vehicle", iconResource2)
                                editor2.commit()
                            }
                        } else {
                            MessageUtil.showShortToast(fragment.getString(R.string.plz_select_vehicle))
                        }
                    } else {
                        // Offline, only this toast appears, and the confirm button stays disabled
                        // from the first step.
                        MessageUtil.showShortToast(fragment.getString(R.string.turn_on_internet))
                    }
                }
                1 -> {
                    // Retry starts by hiding the no-data layout, whether or not the device is
                    // online.
                    fragment.binding?.noDataLayout?.visibility = View.GONE
                    if (Connectivity.isNetworkConnected(BravoRiderApplication.instance))
                    {
                        // The grey background and disabled state hold until onItemSelected finds
                        // an available category in the new results.
                        fragment.binding?.confirmButton?.isEnabled = false
                        fragment.binding?.confirmButton?.background = BravoRiderApplication.appContext?.let {
                            ContextCompat.getDrawable(it, R.drawable.button_disable_gradient_background)
                        }
                        fragment.rideSession = null
                        if (fragment.isAdded) {
                            // Passes true, as onResume does, whereas the selection-driven refresh
                            // in onItemSelected passes false. The isAdded guard matters because
                            // buildRideJson calls getString, which needs an attached fragment.
                            fragment.viewModel?.requestVehicles(fragment.buildRideJson(), true)
                        }
                    } else {
                        // Offline, false is posted to loadingData so that LoadingObserver sees
                        // loading as finished without any request being made.
                        fragment.viewModel?.loadingData?.postValue(false)
                    }
                }
                else -> throw NullPointerException()
            }
        }
    }

    /**
     * Empties and hides the promo label, the reverse of showMessage.
     */
    fun clearStatusText() {
        binding?.promoText?.text = ""
        binding?.promoText?.visibility = View.GONE
    }

    /**
     * Builds {"pickUpPoint":{lat,lng,name,address}, "destinationPoint":{...}} from the home
     * fragment's current ride request, re-reading the request for each field. destinationPoint is
     * added only when the drop-off name is not the will_guide text and the drop-off has a
     * latitude. For example, a drop-off named with the will_guide string yields just pickUpPoint.
     */
    fun buildRideJson(): JSONObject {
        val pickUpContains = JSONObject()
        val pickupLocation = homeFragment?.viewModel?.rideRequest?.pickupLocation
        var value = pickupLocation?.latitude
        // Pickup values go through toString() on a nullable, so a missing pickup or field is sent
        // as the string "null".
        pickUpContains.put("lat", value.toString())
        val pickupLocation2 = homeFragment?.viewModel?.rideRequest?.pickupLocation
        value = pickupLocation2?.longitude
        pickUpContains.put("lng", value.toString())
        val pickupLocation3 = homeFragment?.viewModel?.rideRequest?.pickupLocation
        var value2 = pickupLocation3?.name
        pickUpContains.put("name", value2.toString())
        val pickupLocation4 = homeFragment?.viewModel?.rideRequest?.pickupLocation
        value2 = pickupLocation4?.address
        pickUpContains.put("address", value2.toString())
        val destinationContains = JSONObject()
        val dropOffLocation = homeFragment?.viewModel?.rideRequest?.dropOffLocation
        // Destination values fall back to "" instead, unlike the pickup values above.
        val destinationLatitude = dropOffLocation?.latitude?.toString() ?: ""
        destinationContains.put("lat", destinationLatitude)
        val dropOffLocation3 = homeFragment?.viewModel?.rideRequest?.dropOffLocation
        val destinationLongitude = dropOffLocation3?.longitude?.toString() ?: ""
        destinationContains.put("lng", destinationLongitude)
        val dropOffLocation5 = homeFragment?.viewModel?.rideRequest?.dropOffLocation
        val destinationName = dropOffLocation5?.name ?: ""
        destinationContains.put("name", destinationName)
        val dropOffLocation7 = homeFragment?.viewModel?.rideRequest?.dropOffLocation
        val destinationAddress = dropOffLocation7?.address ?: ""
        destinationContains.put("address", destinationAddress)
        val createJson = JSONObject()
        val dropOffLocation9 = homeFragment?.viewModel?.rideRequest?.dropOffLocation
        val destinationName2 = dropOffLocation9?.name
        // The nullable String equals extension returns false for a null name, so a missing
        // drop-off falls through to the latitude check.
        val verifyDiff = destinationName2.equals(getString(R.string.will_guide))
        if (verifyDiff) {
            createJson.put("pickUpPoint", pickUpContains)
        } else {
            val dropOffLocation10 = homeFragment?.viewModel?.rideRequest?.dropOffLocation
            val dropLatitude = dropOffLocation10?.latitude
            if (dropLatitude == null) {
                createJson.put("pickUpPoint", pickUpContains)
            } else {
                // put returns the same JSONObject, so this chain adds both points to createJson.
                createJson.put("pickUpPoint", pickUpContains).put("destinationPoint", destinationContains)
            }
        }
        return createJson
    }

    /**
     * Stores the text as the promo sent on the next confirm and shows it in the promo label.
     */
    override fun showMessage(data: String) {
        promoText = data
        binding?.promoText?.visibility = View.VISIBLE
        binding?.promoText?.text = data
    }

    override fun onLoopChanged(changed: Boolean) {}

    /**
     * Called with the centered carousel position. With data present, it may refetch after a
     * location change, then either marks the category unavailable or makes it the selection. With
     * no data, it falls to the end and disables the button.
     */
    override fun onItemSelected(position: Int) {
        if (vehicleClasses.isNotEmpty()) {
            // Refetches only once per location change, and only when a position other than
            // lastSelected is centered. Passing false distinguishes this from the full refresh.
            if (locationChanged && position != lastSelected) {
                Log.e("DATAAPiCalled", locationChanged.toString())
                Log.e("DATACenter", position.toString())
                Log.e("DATAlastSelected", lastSelected.toString())
                lastSelected = position
                if (isAdded) {
                    viewModel?.requestVehicles(buildRideJson(), false)
                }

                locationChanged = false
            }
            // Out-of-range positions return without touching the button or the selection.
            if (position in 0 until vehicleClasses.size
            ) {
                // An arrival estimate of "0.0" or "0" marks the category unavailable.
                // selectedVehicle and selectedPosition keep their earlier values, but the button
                // is disabled, so confirm cannot send them.
                if (vehicleClasses[position].estimateArrivalTimeSec == "0.0" || vehicleClasses[position].estimateArrivalTimeSec == "0") {


                    if (position in 0 until vehicleClasses.size) {
                        binding?.confirmButton?.isEnabled = false
                        binding?.confirmButton?.text =
                            activity?.resources?.getString(R.string.service_not_available)
                        // The grey background is applied only while the fragment is attached; the
                        // text and disabled state are set regardless.
                        if (isAdded) {
                            binding?.confirmButton?.background = BravoRiderApplication.appContext?.let {
                                ContextCompat.getDrawable(
                                    it,
                                    R.drawable.button_disable_gradient_background
                                )
                            }
                        }
                    }
                } else {
                    // An available category becomes the selection, used by the confirm listener
                    // and saved on confirm.
                    selectedVehicle = vehicleClasses[position]
                    selectedPosition = position
                    binding?.confirmButton?.isEnabled = true
                    binding?.confirmButton?.text =
                        activity?.resources?.getString(R.string.confirm_booking)
                    binding?.confirmButton?.background = BravoRiderApplication.appContext?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.button_gradient_background
                        )
                    }
                }
                return
            } else {
                return
            }
        }
        // Reached only when vehicleClasses is empty.
        binding?.confirmButton?.isEnabled = false
        binding?.confirmButton?.background = BravoRiderApplication.appContext?.let {
            ContextCompat.getDrawable(
                it,
                R.drawable.button_disable_gradient_background
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached to the container; the fragment's root is returned below and the host adds
        // it.
        binding = VehicleSelectionBaseBinding.inflate(
            inflater,
            container,
            false
        )
        // The bottom-sheet peek height is taken from peekView's layout height. The !! throws if
        // the binding or its layout params are missing.
        homeFragment?.behavior?.setPeekHeight(binding?.peekView?.layoutParams?.height!!)
        this.contentView = binding?.mapPadding
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Replaces the peek height set in onCreateView with a fixed 1000 pixels each time the
        // fragment resumes.
        homeFragment?.behavior?.setPeekHeight(1000)
        if (Connectivity.isNetworkConnected(BravoRiderApplication.instance))
        {
            // Resume always starts a fresh vehicle request while online, resetting the button the
            // same way the retry tap does.
            binding?.confirmButton?.isEnabled = false
            binding?.confirmButton?.background = BravoRiderApplication.appContext?.let {
                ContextCompat.getDrawable(
                    it,
                    R.drawable.button_disable_gradient_background
                )
            }
            rideSession = null
            if (isAdded) {
                viewModel?.requestVehicles(buildRideJson(), true)
            }
        } else {
            viewModel?.loadingData?.postValue(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The ViewModel is scoped to this fragment with the ServiceLocator factory. Observers
        // bound to viewLifecycleOwner stop delivering once the view is destroyed.
        viewModel = ViewModelProvider(this, ServiceLocator.vehicleFactory).get(VehicleViewModel::class.java)
        viewModel?.vehicleLiveData?.observe(viewLifecycleOwner, VehicleCategoryObserver(this))
        viewModel?.loadingData?.observe(viewLifecycleOwner, LoadingObserver(this))
        vehicleList = binding?.root?.findViewById(R.id.rv_vehicle_selection)
        // Registering this fragment as the center listener is what drives onItemSelected as the
        // carousel settles.
        binding?.vehicleList?.setCenterListener(this)
        binding?.vehicleList?.setLayoutManager(layoutManager)
        viewMode = CircleViewMode()
        binding?.vehicleList?.setViewMode(viewMode)
        // Center forcing snaps an item to the middle, and looping lets the list wrap around.
        binding?.vehicleList?.setNeedCenterForce(true)
        binding?.vehicleList?.setNeedLoop(true)
        // Action codes match ButtonClickListener: 0 confirms and 1 retries.
        binding?.confirmButton?.setOnClickListener(ButtonClickListener(0, this))
        binding?.noDataLayout?.setOnClickListener(ButtonClickListener(1, this))
        binding?.promoContainer?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The promo area stays disabled for 1000 ms after a tap, so quick repeat taps
                // cannot open a second ConfirmDialog.
                binding?.promoContainer?.isEnabled = false
                val confirmDialog = ConfirmDialog()
                // The dialog reports back through this fragment's SelectionCallback methods.
                confirmDialog.setCallback(this@VehicleSelectionFragment)
                confirmDialog.show(childFragmentManager, confirmDialog.getTag())
                binding?.promoContainer?.postDelayed(object : Runnable {
                    override fun run() {
                        binding?.promoContainer?.isEnabled = true
                    }
                }, 1000)
            }
        })
        // deviceInfo stays null unless both the application instance and its startupManager exist.
        // In that case the confirm paths skip showing the request screen.
        var deviceInfo2: DeviceInfo? = null
        val app: BravoRiderApplication? = BravoRiderApplication.instance
        if (app != null) {
            // Reads the platform's Settings.Secure "android_id" value into the application's
            // deviceId, which is copied into DeviceInfo further down.
            app.deviceId = Settings.Secure.getString(
                app.getContentResolver(),
                "android_id"
            )
            app.getApplicationContext().getPackageName()
            val deviceInfo = DeviceInfo()
            val startupManager = app.startupManager
            if (startupManager != null) {
                startupManager.getReleaseVersion()
                // Each Build field is copied only when non-null, leaving the DeviceInfo default
                // otherwise.
                if (Build.VERSION.RELEASE != null) {
                    deviceInfo.setReleaseBuildVersion(Build.VERSION.RELEASE)
                }
                startupManager.getCodename()
                if (Build.VERSION.CODENAME != null) {
                    deviceInfo.setBuildVersionCodeName(Build.VERSION.CODENAME)
                }
                startupManager.getManufacturer()
                if (Build.MANUFACTURER != null) {
                    deviceInfo.setManufacturer(Build.MANUFACTURER)
                }
                startupManager.getModel()
                if (Build.MODEL != null) {
                    deviceInfo.setModel(Build.MODEL)
                }
                startupManager.getProduct()
                if (Build.PRODUCT != null) {
                    deviceInfo.setProduct(Build.PRODUCT)
                }
                startupManager.getFingerprint()
                if (Build.FINGERPRINT != null) {
                    deviceInfo.setFingerprint(Build.FINGERPRINT)
                }
                startupManager.getHardware()
                if (Build.HARDWARE != null) {
                    deviceInfo.setHardware(Build.HARDWARE)
                }
                val radioVersion = startupManager.getRadioVersion()
                // The radio version comes from startupManager rather than Build and is stored only
                // when non-empty.
                if (radioVersion.isNotEmpty()) {
                    deviceInfo.setRadioVer(radioVersion)
                }
                startupManager.getDevice()
                if (Build.DEVICE != null) {
                    deviceInfo.setDevice(Build.DEVICE)
                }
                deviceInfo.setBoard(startupManager.getBoard())
                startupManager.getDisplay()
                if (Build.DISPLAY != null) {
                    deviceInfo.setDisplayVersion(Build.DISPLAY)
                }
                startupManager.getBrand()
                if (Build.BRAND != null) {
                    deviceInfo.setBuildBrand(Build.BRAND)
                }
                deviceInfo.setHost(startupManager.getHost())
                startupManager.getSerial()
                if (Build.SERIAL != null) {
                    deviceInfo.setSerial(Build.SERIAL)
                }
                startupManager.getOsVersion()
                if (Build.VERSION.RELEASE != null) {
                    deviceInfo.setOsVersion(Build.VERSION.RELEASE)
                }
                deviceInfo.setLanguage(startupManager.getLanguage())
                deviceInfo.setSdkVersion(Build.VERSION.SDK_INT.toString())
                deviceInfo.setScreenDensity(startupManager.getDensityBucket())
                // Integer values from startupManager are stored as decimal strings, for example
                // 1920 becomes "1920".
                deviceInfo.setScreenHeight(Integer.valueOf(startupManager.getScreenHeight()).toString())
                deviceInfo.setScreenWidth(Integer.valueOf(startupManager.getScreenWidth()).toString())
                deviceInfo.setAndroidId(startupManager.getAndroidId())
                val deviceId = app.deviceId
                if (deviceId != null) {
                    deviceInfo.setDeviceId(deviceId)
                }
                if (app.macAddress != null) {
                    deviceInfo.setMacAddress(app.macAddress.toString())
                }
                if (app.getPackageName() != null) {
                    deviceInfo.setPackageName(app.getPackageName())
                }
                // Only a fully assembled DeviceInfo is published. Until this runs, the field keeps
                // its earlier value.
                deviceInfo2 = deviceInfo
            }
        }
        this.deviceInfo = deviceInfo2
    }
}

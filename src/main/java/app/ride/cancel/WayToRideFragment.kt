/*
 * Drives the ride sheet: it shows the ride's vehicle, driver status and contact options, and
 * resets the home screen when the view model's loading value emits. The ride is set through
 * newInstance, setRide or currentRide. onCreateView builds the binding, contact sheet and view
 * model. onViewCreated then fills the views from the ride and wires the cancel, message and call
 * handlers. Status text from updateStatus is kept in statusText so onViewCreated can apply it.
 * Most view access goes through the nullable binding, so calls made without a view do nothing.
 */
package app.ride.cancel

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.draverel.rider.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import de.hdodenhof.circleimageview.CircleImageView
import app.databinding.AbstractRideDetailBinding
import app.di.ServiceLocator
import app.ride.category.getIconResourceFor
import app.ride.model.Ride
import app.ui.base.BaseHomeFragment
import app.util.AppConstants
import app.util.Prefs
import com.draverel.rider.ui.home.HomeActivity

class WayToRideFragment : BaseHomeFragment() {

    private var binding: AbstractRideDetailBinding? = null
    var viewModel: CancelRideViewModel? = null
    internal var ride: Ride? = null
    var headerView: View? = null
    var cancelView: View? = null
    var statusText: String? = null
    var contactSheetView: View? = null
    var contactSheet: BottomSheetDialog? = null
    /**
     * True only when the SIM state reads READY. Any exception, including the cast failing when no
     * activity is attached, gives false.
     */
    private val isSimReady: Boolean
        get() {

            return try {
                val simState: Int = (activity?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).getSimState();
                (simState == android.telephony.TelephonyManager.SIM_STATE_READY)
            } catch (e: Exception) {
                false
            }
        }

    /**
     * Looks the status view up in the current view on each call. Unlike updateStatus it does not
     * keep the text, so the text is lost when no view exists.
     */
    fun setDriverStatus(status: String) {
        val driverStatus = view?.findViewById<TextView>(R.id.driverStatus)
        driverStatus?.text = status
    }

    fun refreshRideDetails() {
        binding?.cancelRideIcon?.run{
            // The icon resource comes from the ride's vehicle class icon id, which is null when
            // there is no ride.
            setImageResource(ride?.vehicleClassIconId.getIconResourceFor())
        }

        // Falls back to an empty string when nothing is stored under the vehicle key.
        binding?.currencyText?.text = Prefs.getStringOrDefault(AppConstants.vehicleKey, "").toString()
        val runnable = Runnable {}
        Handler(Looper.getMainLooper()).postDelayed(runnable, 1000)
    }

    fun setRide(ride: Ride) {
        this.ride = ride
    }

    /**
     * The ride the sheet shows, under the name the status handling sets it by.
     */
    var currentRide: Ride?
        get() = ride
        set(value) {
            ride = value
        }

    /**
     * The open contact sheet, which is closed when the ride ends or is cancelled.
     */
    val dialog: BottomSheetDialog?
        get() = contactSheet

    val homeActivity: HomeActivity?
        get() = parentHomeActivity

    /**
     * Shows a new driver status, such as "arrived at pickup"; kept for a view created later.
     */
    fun updateStatus(status: String) {
        statusText = status
        binding?.driverStatusText?.text = status
    }

    /**
     * Reads the ride's details into the sheet again after a status change.
     */
    fun refresh() {
        refreshRideDetails()
        // binding.viewModel is left as it was when there is no ride.
        ride?.let { binding?.viewModel = it }
    }

    /**
     * Carries the sheet to work that runs after it, such as resetting the back stack.
     */
    class Host(val fragment: WayToRideFragment)

    companion object {
        @JvmStatic
        fun newInstance(ride: Ride): WayToRideFragment {
            // The ride is set on the instance directly, before it is attached, so onViewCreated
            // can read it.
            val fragment = WayToRideFragment()
            fragment.setRide(ride)
            return fragment
        }

        @JvmStatic
        fun isSimReady(fragment: WayToRideFragment): Boolean {
            return fragment.isSimReady
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_way_to_ride, container, false)
        // The locate button hidden here is shown again when the loading observer resets the home
        // screen.
        parentHomeActivity?.homeFragment?.hideLocateButton()
        // The contact sheet's content is inflated here but attached to the BottomSheetDialog only
        // in onViewCreated.
        contactSheetView = layoutInflater.inflate(R.layout.contact_support_bottom_sheet, null)
        contactSheet = BottomSheetDialog(requireContext(), 0)
        // The view model is scoped to this fragment and built by the ServiceLocator factory.
        viewModel = ViewModelProvider(this, ServiceLocator.cancelRideFactory).get(CancelRideViewModel::class.java)
        headerView = binding?.sheetPeakHeightExpanded
        cancelView = binding?.sheetPeakHeightCollapse
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this, every binding?. call in the fragment does nothing.
        binding = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The home fragment's peek height follows this layout's declared height. With no binding
        // or layout params, the peek height is left alone.
        val parentHeight = binding?.sheetPeakHeight?.getLayoutParams()?.height
        if (parentHeight != null) {
            homeFragment?.behavior?.peekHeight = parentHeight
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val driverImage = view.findViewById<CircleImageView>(R.id.user_image)
        val driverStatus = view.findViewById<TextView>(R.id.driverStatus)
        val carIcon = view.findViewById<ImageView>(R.id.iv_car)


        binding?.cancelRideText?.run{
            setSafeOnClickListener(CancelRideClickHandler(this@WayToRideFragment))
        }
        contactSheetView?.run{
            contactSheet?.setContentView(this)
        }

        ride?.let {

            val googleMap=homeFragment?.googleMap
            // The map's own locate control is turned off while a ride is shown.
            googleMap?.uiSettings?.isMyLocationButtonEnabled=false

            // With no direct phone, the contact view stays as inflated and the message and call
            // texts get no click listeners.
            if (!ride?.directPhone.isNullOrEmpty()) {
                contactSheetView?.run {
                    visibility = View.VISIBLE
                    // toString() turns a missing company phone into the text "null".
                    findViewById<TextView>(R.id.tv_contact_number)?.text = ride?.companyPhone.toString()
                    findViewById<TextView>(R.id.tv_direct_number)?.text = ride?.directPhone.toString()
                }

                binding?.messageText?.setOnClickListener(SmsClickListener(this))

                binding?.callText?.setOnClickListener(ContactDialogClickListener(this))
            }

            refreshRideDetails()
            // Applies a status that updateStatus stored before the view was created.
            statusText?.run{
                binding?.driverStatusText?.text = this
            }

            binding?.viewModel=it

        }

        // An empty or malformed color string leaves the vehicle image unfiltered; a null
        // color hides both the time and the vehicle image.
        ride?.vehicleColorCode?.also {
            try {
                // parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB", so "#FF0000" tints
                // the vehicle image red.
                val color = Color.parseColor(it)
                binding?.vehicleImage?.setColorFilter(color)
            } catch (e: IllegalArgumentException) {
                // unreadable color: keep the image as it is
            } catch (e: IndexOutOfBoundsException) {
                // empty color: keep the image as it is
            }
        } ?: run {
            binding?.timeText?.visibility = View.INVISIBLE
            binding?.vehicleImage?.visibility = View.INVISIBLE
        }


        // Each emission runs the reset, whatever its value. The observer stops with the view's
        // lifecycle.
        viewModel?.loading?.observe(viewLifecycleOwner, Observer {

            // All four home-activity flags are cleared before the home state is reset.
            parentHomeActivity?.acceptingEvents=false
            parentHomeActivity?.arrivingHandled=false
            parentHomeActivity?.arrivedHandled=false
            parentHomeActivity?.startHandled=false

            cancelNotification()
            homeFragment?.viewModel?.resetState()
            homeFragment?.clearMapOverlays()
            homeFragment?.viewModel?.rideRequest?.pickupLocation=null
            homeFragment?.viewModel?.refresh() // the device's place is the pickup again, as at a fresh start
            parentHomeActivity?.homeFragment?.whereToGoView?.text = getString(R.string.where_you_want_to_go)
            parentHomeActivity?.homeFragment?.whereToGoFullLocationView?.text = ""
            parentHomeActivity?.homeFragment?.showLocateButton()
            // LiveData delivers on the main thread, so runOnUiThread runs the back-stack reset at
            // once, after the home screen has been reset.
            parentHomeActivity?.runOnUiThread{
                BackStackResetRunnable(Host(this@WayToRideFragment)).run()
            }


        })
    }
}

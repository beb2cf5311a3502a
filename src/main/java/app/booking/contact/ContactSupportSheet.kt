/*
 * A fragment that shows a ride's driver and vehicle details and owns a separate contact bottom
 * sheet. onCreateView inflates both layouts and creates the dialog. onViewCreated binds the
 * booking into them and attaches the listeners. onResume sizes and opens the home fragment's
 * bottom-sheet behaviour. booking must be assigned before the view is created, because nothing is
 * bound when it is null. The listener classes read this fragment's views, booking and isSimReady
 * when they are tapped.
 */
package app.booking.contact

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
import app.databinding.DriverInfoBinding
import app.ride.category.RideCategory
import app.ride.model.Ride
import app.ui.base.BaseHomeFragment
import com.draverel.rider.R
import com.google.android.material.bottomsheet.BottomSheetDialog

open class ContactSupportSheet : BaseHomeFragment() {

    /**
     * Set to null in onDestroy. Every access uses a safe call, so any callback that runs later
     * skips its work.
     */
    var binding: DriverInfoBinding? = null

    var vehicleColorView: ImageView? = null
    var expandedView: View? = null
    var collapsedView: View? = null
    var contactSheetView: View? = null
    var contactDialog: BottomSheetDialog? = null
    var booking: Ride? = null

    /**
     * The open contact sheet, which is closed when the ride ends or is cancelled.
     */
    val dialog: BottomSheetDialog?
        get() = contactDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.booking_details,
            container,
            false
        )
        val homeFragment = parentHomeActivity?.homeFragment
        homeFragment?.hideLocateButton()
        // Inflated without a parent because it becomes the dialog's content in onViewCreated
        // rather than part of this fragment's view.
        contactSheetView = layoutInflater.inflate(R.layout.contact_support_bottom_sheet, null as ViewGroup?)
        contactDialog = BottomSheetDialog(requireContext(), 0)
        val _binding = binding
        expandedView = _binding?.bottomDivider
        collapsedView = _binding?.middleDivider
        return _binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // The peek height is taken from the top divider's layout height, so changing that value in
        // booking_details changes how much of the sheet shows when it is collapsed.
        val topView = binding?.topDivider
        if (topView != null) {
            val params = topView.layoutParams
            if (params != null) {
                val contentHeight = params.height
                val homeFragment = homeFragment
                val behavior = homeFragment?.behavior
                behavior?.peekHeight = contentHeight
            }
        }
        val homeFragment2 = homeFragment
        val behavior2 = homeFragment2?.behavior
        behavior2?.state = 3
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vehicleColorView = view.findViewById<ImageView>(R.id.vehicle_color)
        val sheetContentView = contactSheetView
        if (sheetContentView != null) {
            contactDialog?.setContentView(sheetContentView)
        }
        val booking = booking
        if (booking != null) {
            val _binding = binding
            _binding?.setProfile(booking)

            val homeFragment = homeFragment
            val set = homeFragment?.googleMap
            val set2 = set?.uiSettings
            if (set2 != null) {
                // Switches off one of the map's UI settings
                set2.setZoomControlsEnabled(false)
            }

            val phoneNumber = booking.directNumber()
            // The numbers and the call and SMS listeners are set up only when the direct number is
            // non-empty. The contact number is not checked here, so CallActionListener checks each
            // number again before dialing.
            if (phoneNumber != null && phoneNumber.length > 0) {
                // 0 is the value of View.VISIBLE.
                contactSheetView?.setVisibility(0)
                contactSheetView?.findViewById<TextView>(R.id.tv_contact_number)?.setText("${booking.contactNumber()}")
                contactSheetView?.findViewById<TextView>(R.id.tv_direct_number)?.setText("${booking.directNumber()}")
                _binding?.ratingText?.setOnClickListener(SmsClickListener(this))
                _binding?.nameText?.setOnClickListener(CallOptionsListener(this))
            }

            _binding?.paymentImage?.setImageResource(RideCategory.iconResourceFor(booking.rideCategory()))

            // For example, "#FF0000" tints the colour view red. When there is no colour at all,
            // the pickup text and vehicle image are hidden with INVISIBLE, which keeps their space
            // in the layout.
            if (booking.vehicleColor() != null) {
                // parseColor throws on text it cannot read, such as an empty string, so a non-null
                // but malformed colour leaves the colour view untinted.
                try {
                    val color = Color.parseColor(booking.vehicleColor())
                    vehicleColorView?.setColorFilter(color)
                } catch (ignored: IllegalArgumentException) {
                } catch (ignored: IndexOutOfBoundsException) {
                }
            } else {
                _binding?.pickupText?.setVisibility(View.INVISIBLE)
                _binding?.vehicleImage?.setVisibility(View.INVISIBLE)
            }

            Handler(Looper.getMainLooper()).postDelayed(NoOpRunnable, 1000L)
        }
    }

    /**
     * Reads the SIM state on each access. A null activity makes the cast throw, and the catch
     * turns that, like any other failure, into false.
     */
    val isSimReady: Boolean
        get() {
            return try {
                val telMgr = activity?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                telMgr.simState == TelephonyManager.SIM_STATE_READY
            } catch (ignored: Exception) {
                false
            }
        }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun clearViews() {
    }
}

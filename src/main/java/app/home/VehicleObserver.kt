/*
 * Reacts to a ride request by reopening booking. It marks the activity as accepting events, shows
 * the home fragment's bottom sheet and opens SendRequestFragment. That fragment receives the
 * request, which may be null, and a vehicle class built from saved preferences.
 */
package app.home

import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import app.ride.booking.SendRequestFragment
import app.ride.booking.model.RideRequest
import app.ride.category.RideCategory
import app.util.AppConstants
import app.util.Prefs
import com.draverel.rider.R
import com.draverel.rider.ui.home.HomeActivity

class VehicleObserver(activity: HomeActivity) : Observer<RideRequest?> {
    private val activity = activity
    override fun onChanged(rideRequest: RideRequest?) {
        activity.acceptingEvents = true
        val bottomSheetLayout: FrameLayout? = activity.homeFragment?.bottomSheet
        bottomSheetLayout?.setVisibility(View.VISIBLE)

        // When no vehicle icon is saved, this falls back to the ic_mehran drawable id converted to
        // text.
        val selectedVehicleType = Prefs.getStringOrDefault(AppConstants.vehicleIconKey,
            R.drawable.ic_mehran.toString())
        if (selectedVehicleType != null) {
            val mRideFragment = SendRequestFragment()
            mRideFragment.rideData = rideRequest
            val category = RideCategory()
            category.name = Prefs.getString2(AppConstants.vehicleClassNameKey).toString()
            category.iconId = Prefs.getInt2(AppConstants.vehicleClassIconKey)
            mRideFragment.vehicleClass = category
            // Writes the chosen icon back, so a fallback taken above is saved from now on.
            Prefs.saveString(AppConstants.vehicleIconKey, selectedVehicleType)
            activity.homeFragment?.showFragment(mRideFragment)
        }
    }
}

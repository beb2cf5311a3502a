/*
 * For each non-null Ride update, opens RateReviewTripFragment with the ride stored under the
 * "eventsList" key. After the fragment is shown, it calls clearAddress on the ride's driver point,
 * if there is one.
 */
package app.home

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.bridge.RateReviewTripFragment
import app.ride.model.Ride
import com.draverel.rider.ui.home.HomeActivity

class EventsObserver(activity: HomeActivity) : Observer<Ride> {
    private val activity = activity
    override fun onChanged(ride: Ride) {
        if (ride != null) {
            val mBundle = Bundle()
            mBundle.putSerializable("eventsList", ride)
            val mRideFragment: Fragment = RateReviewTripFragment()
            mRideFragment.arguments = mBundle
            activity.showFragment(mRideFragment)
            ride.getDriverPoint()?.clearAddress()
        }
    }
}

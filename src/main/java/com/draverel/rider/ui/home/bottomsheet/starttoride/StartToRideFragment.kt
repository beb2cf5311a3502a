package com.draverel.rider.ui.home.bottomsheet.starttoride

import app.booking.contact.ContactSupportSheet
import app.ride.model.Ride

/**
 * The in-ride sheet shown once the trip has started: the booking details of the ride (driver,
 * vehicle, call and message) on the way to the drop-off.
 */
class StartToRideFragment : ContactSupportSheet() {

    companion object {
        /**
         * A sheet for the started ride; the ride is set before the view is created.
         */
        @JvmStatic
        fun newInstance(ride: Ride): StartToRideFragment {
            // The no-argument constructor lets the fragment manager recreate the fragment.
            val fragment = StartToRideFragment()
            fragment.booking = ride
            return fragment
        }
    }
}

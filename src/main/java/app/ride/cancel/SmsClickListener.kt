/*
 * Opens the messaging app addressed to the ride's direct phone number when the bound view is
 * clicked.
 */
package app.ride.cancel

import android.content.Intent
import android.net.Uri
import android.view.View
import app.ride.model.Ride

    class SmsClickListener(private val fragment: WayToRideFragment) : View.OnClickListener {
        override fun onClick(v: View) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.fromParts("sms", ride?.directPhone, null))
            fragment.startActivity(intent)
        }

        /**
         * Read from the fragment at click time, so a ride replaced later is the one used.
         */
        private val ride: Ride?
            get() = fragment.ride

    }

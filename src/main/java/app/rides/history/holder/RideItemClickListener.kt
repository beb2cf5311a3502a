/*
 * Forwards a row click to its holder's onItemClick with the ride given at creation.
 */
package app.rides.history.holder

import android.view.View
import app.ride.model.Ride

class RideItemClickListener(private val holder: RideHistoryViewHolder, private val ride: Ride) : View.OnClickListener {

    override fun onClick(view: View?) {
        holder.onItemClick(ride)
    }
}

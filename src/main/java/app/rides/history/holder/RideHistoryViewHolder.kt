/*
 * Fills one ride-history row from a Ride: pickup and drop-off names and addresses, fare total,
 * creation date, dispute label and a readable status, then sets the row's click listener. The
 * adapter creates the holder with a callback and calls bind each time a row is shown. Because rows
 * are recycled, bind must overwrite or hide every field so no value from a previous ride stays on
 * screen. Views are looked up by id on each bind rather than cached.
 */
package app.rides.history.holder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ride.model.Ride
import app.util.AppUtils
import com.draverel.rider.R
import com.draverel.rider.app.BravoRiderApplication
import java.util.Locale

/**
 * Wraps one inflated row_item_history view. onItemClick comes from the adapter and receives the
 * Ride bound to this row when it is tapped.
 */
class RideHistoryViewHolder(itemView: View,
                            val onItemClick: (Ride) -> Unit) : RecyclerView.ViewHolder(itemView) {

    /**
     * Each block below either sets a view's text or hides the view, so every field reflects the
     * ride passed in this call.
     */
    fun bind(rideDetail: Ride) {

        // When dispute is null the dispute label is hidden, so a recycled row does not show the
        // previous ride's dispute state.
        if (rideDetail.dispute != null) {

            val disputeTextView = itemView.findViewById<TextView>(R.id.dispute_textview)

            // dispute is a nullable Boolean: true shows the label and false hides it, the same as
            // null.
            if (rideDetail.dispute == true) {
                disputeTextView.visibility = View.VISIBLE
            } else {
                disputeTextView.visibility = View.GONE

            }
        } else {
            itemView.findViewById<TextView>(R.id.dispute_textview).visibility = View.GONE
        }

        // A null or exactly empty address hides the pickup address view instead of leaving a blank
        // line.
        if (rideDetail.pickupPoint?.address != null && !rideDetail.pickupPoint?.address.equals("", false)) {
            itemView.findViewById<TextView>(R.id.tv_pick_up_name).text = rideDetail.pickupPoint?.address
            itemView.findViewById<TextView>(R.id.tv_pick_up_name).visibility = View.VISIBLE
        } else {
            itemView.findViewById<TextView>(R.id.tv_pick_up_name).visibility = View.GONE
        }

        if (rideDetail.pickupPoint?.name != null && !rideDetail.pickupPoint?.name.equals("", false)) {
            itemView.findViewById<TextView>(R.id.tv_pick_up).text = rideDetail.pickupPoint?.name
            itemView.findViewById<TextView>(R.id.tv_pick_up).visibility = View.VISIBLE
        } else {
            itemView.findViewById<TextView>(R.id.tv_pick_up).visibility = View.GONE
        }

        val dropLocationNameTextView = itemView.findViewById<TextView>(R.id.tv_drop_name)
        // Only a null address falls back to the will_guide string. The drop-off address view is
        // never hidden.
        if (rideDetail.destinationPoint?.address != null) {
            dropLocationNameTextView.text = rideDetail.destinationPoint?.address
        } else {
            dropLocationNameTextView.text =
                itemView.context.getString(R.string.will_guide)
        }

        if (rideDetail.destinationPoint?.name != null && !rideDetail.destinationPoint?.name.equals(
                "",
                false
            )
        ) {
            itemView.findViewById<TextView>(R.id.tv_drop).text = rideDetail.destinationPoint?.name
            itemView.findViewById<TextView>(R.id.tv_drop).visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the drop-off name's space in the layout, unlike the GONE used for
            // the pickup fields.
            itemView.findViewById<TextView>(R.id.tv_drop).visibility = View.INVISIBLE
        }

        // The total goes through toInt() before AppUtils.getTripPrice formats it, and the currency
        // suffix is read from the application's current activity rather than this row's context.
        if (rideDetail?.fare != null && rideDetail?.fare?.total != null) {
            val total = rideDetail.fare?.total
            itemView.findViewById<TextView>(R.id.tv_rideTotal)?.let {
                it.text =
                    "${AppUtils.getTripPrice(total!!.toInt())} ${BravoRiderApplication.instance?.currentActivity?.getString(R.string._pkr)}"
            }
        } else {
            // Clearing the text keeps a recycled row from showing the previous ride's fare.
            itemView.findViewById<TextView>(R.id.tv_rideTotal)?.text = ""
        }
        if (rideDetail?.createdAt != null) {
            itemView.findViewById<TextView>(R.id.date_textview).text =
                AppUtils.formatFullDate(rideDetail.createdAt)
        } else {
            itemView.findViewById<TextView>(R.id.date_textview).text = ""
        }

        itemView.findViewById<TextView>(R.id.tv_ride_status)?.let {

            // Status codes are matched exactly and case-sensitively, so "cancelrider" would not
            // match "CancelRider".
            val rideStatue =
                when (rideDetail.currentStatus) {
                    "CancelRider" -> {
                        "Cancelled by you"
                    }
                    "CancelAgent" -> {
                        "Cancelled by Agent"
                    }
                    "CancelDriver" -> {
                        "Cancelled by Driver"
                    }
                    "Timeout" -> {
                        "Timeout"
                    }
                    "Assign" -> {
                        "Trip is Assigned"
                    }
                    "Arriving" -> {
                        "Driver is on your way"
                    }
                    "Arrived" -> {
                        "Driver is arrived"
                    }
                    "Waiting" -> {
                        "Waiting"
                    }
                    "Traveling" -> {
                        "Traveling"
                    }
                    "Start" -> {
                        "Trip is started"
                    }
                    "Transfer" -> {
                        "Ride is Transfer"
                    }
                    "Request" -> {
                        "Requesting"
                    }
                    "End" -> {
                        "Trip is ended"
                    }
                    else -> {
                        // Any unlisted status is shown as the raw code uppercased with the
                        // device's default locale, for example "Pending" becomes "PENDING".
                        rideDetail.currentStatus.uppercase(Locale.getDefault())
                    }
                }
            it.setText(rideStatue)
        }


        // The listener is replaced on every bind, so a tap on a recycled row reports the ride
        // bound most recently.
        itemView.setOnClickListener { onItemClick(rideDetail) }
    }
}

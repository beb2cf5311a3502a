/*
 * Paged RecyclerView adapter for ride rows. DiffUtil treats rides with the same rideId as the same
 * item and redraws a row when equals differs. Every row uses row_item_history and gets the click
 * lambda from the constructor.
 */
package app.rides.history.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ride.model.Ride
import com.draverel.rider.R

class RidesAdapter(private val adapterOnClick: (ride: Ride) -> Unit) : PagedListAdapter<Ride, RecyclerView.ViewHolder>(diffCallback) {


    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<Ride>() {
            override fun areItemsTheSame(oldItem: Ride, newItem: Ride) = oldItem.rideId == newItem.rideId
            override fun areContentsTheSame(oldItem: Ride, newItem: Ride) = oldItem == newItem
        }
    }

    /**
     * getItem is non-null here because the view model's paging config disables placeholders.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RideHistoryViewHolder).bind(getItem(position)!!)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            RideHistoryViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_item_history, parent, false), adapterOnClick)
}

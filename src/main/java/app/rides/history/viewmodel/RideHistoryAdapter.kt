/*
 * Turns a list of Ride objects into RecyclerView rows. Each row is inflated from row_item_history
 * and wrapped in a RideHistoryViewHolder with the shared click callback. bind then fills it with
 * the ride at its position.
 */
package app.rides.history.viewmodel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ride.model.Ride
import app.rides.history.holder.RideHistoryViewHolder
import com.draverel.rider.R

class RideHistoryAdapter(
    context: FragmentActivity?,
    private var rides: ArrayList<Ride>,
    val onItemClick: (Ride) -> Unit
) :
    RecyclerView.Adapter<RideHistoryViewHolder>() {


    override fun getItemCount(): Int {
        return rides.size
    }

    override fun onBindViewHolder(viewHolder: RideHistoryViewHolder, position: Int) {

        viewHolder.bind(rides.get(position))

    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RideHistoryViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        // With attachToRoot set to false, the parent only supplies layout params, and RecyclerView
        // attaches the row itself.
        val itemView = inflater.inflate(R.layout.row_item_history, viewGroup, false)
        return RideHistoryViewHolder(itemView, onItemClick)
    }

}

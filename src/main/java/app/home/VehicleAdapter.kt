/*
 * Backs a horizontal RecyclerView of ride categories, one row per category. onCreateViewHolder
 * inflates item_vehicle_selection and sets each row to a third of the screen width.
 * VehicleViewHolder keeps that row's child views, and onBindViewHolder fills them from the list
 * entry at the bound position. Taps go to the onItemClick lambda with the row view and that
 * position, and setVehicles swaps in a new list and redraws every row.
 */
package app.home

import android.content.Context
import android.graphics.Point
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ride.category.RideCategory
import com.draverel.rider.R
import com.draverel.rider.app.BravoRiderApplication

class VehicleAdapter(
    var activity: FragmentActivity?,
    private var vehicles: ArrayList<RideCategory>,
    val onItemClick: (View, Int) -> Unit = { _, _ -> }
) : RecyclerView.Adapter<VehicleAdapter.VehicleViewHolder>() {

    // Looks up each child view once, when the holder is created. The optional views stay null if
    // the layout lacks that id.
    class VehicleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rootView: View = itemView
        val carTypeName: TextView? = itemView.findViewById(R.id.tv_car_type_name)
        val vehicleIcon: ImageView? = itemView.findViewById(R.id.iv_Vehical)
        val priceText: TextView? = itemView.findViewById(R.id.tv_price)
        val timeText: TextView? = itemView.findViewById(R.id.tv_time)
        val vehicleLayout = itemView.findViewById<LinearLayout>(R.id.ll_vehical)
    }

    override fun onBindViewHolder(holder: VehicleViewHolder, position: Int) {

        if (vehicles.isNotEmpty()) {
            holder.carTypeName?.text = vehicles[position]?.name
            Log.i("VEHICLE_NAME",vehicles[position]?.name)
            holder.vehicleIcon?.setImageResource(vehicles[position]!!.iconResource)
            val estimateArrivalTimeSec = vehicles?.get(position)?.estimateArrivalTimeSec
            // The arrival time is a string of seconds and is shown in whole minutes, truncated:
            // "90" gives 90 / 60 = 1.5, shown as 1.
            val min : Int? =estimateArrivalTimeSec?.toFloat()?.div(60)?.toInt()

            if (estimateArrivalTimeSec != null) {
                // Both "0" and "0.0" count as no estimate, so either spelling hides the time view.
                // The text below is still set.
                if(estimateArrivalTimeSec != "0.0" && estimateArrivalTimeSec != "0")
                    holder.timeText?.visibility = View.VISIBLE
                else
                    holder.timeText?.visibility = View.GONE
                holder.timeText?.text = min.toString()+" "+BravoRiderApplication.instance?.currentActivity?.getString(R.string.min)
            }
            val price = vehicles?.get(position)?.estimateFareTotal?.toDouble()
            if (price != null) {
                // The fare is truncated to a whole number before the currency suffix is added:
                // "350.75" shows as 350.
                holder.priceText?.text = price?.toInt().toString()+" "+BravoRiderApplication.instance?.currentActivity?.getString(
                    R.string._pkr)
                if (vehicles?.get(position)?.estimateFareTotal == "0.0")
                    holder.priceText?.visibility = View.GONE
                else
                    holder.priceText?.visibility = View.VISIBLE
            }

            if (vehicles[position] != null) {
                var selected = false
                if (selected) {
                    holder.vehicleLayout.setBackgroundResource(R.drawable.ic_ellipse_blank)
                } else{
                    holder.vehicleLayout.setBackgroundResource(R.drawable.round_circle_ring)

                }
            }
        }


        // The listener captures the position given to this bind and reports that index until the
        // row is rebound.
        holder.rootView.setOnClickListener() {
            onItemClick(holder.rootView, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VehicleViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_vehicle_selection, parent, false)
        // Get the LayoutParams of the view
        val layoutParams = view.layoutParams
        // Get the display width
        val display = activity?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // The activity must be set before any row is created, because the window service is cast
        // without a null check.
        val size = Point()
        display.getDefaultDisplay().getSize(size)
        // Example: a display width reported as 1080 pixels gives rows of 1080 / 3 = 360 pixels, so
        // three rows fill the width.
        val width = size.x
        // Set the width of the view to one-third of the display width

        layoutParams.width = width / 3
        return VehicleViewHolder(view)
    }



    override fun getItemCount(): Int {
        return vehicles.size
    }

    /**
     * Shows a new list of vehicle classes in place of the current one.
     */
    fun setVehicles(vehicles: ArrayList<RideCategory>) {
        // Keeps the caller's list itself, so any later changes the caller makes to it show up on
        // the next bind. notifyDataSetChanged then rebinds every row.
        this.vehicles = vehicles
        notifyDataSetChanged()
    }
}

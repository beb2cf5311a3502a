/*
 * Adapter for the rate-card carousel: creates one fixed-width item view per entry in the list and
 * binds no data to it, so every item shows its layout as inflated. The item count follows the list
 * size.
 */
package app.ui.ratecard

import android.content.Context
import android.graphics.Point
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.draverel.rider.R

class VehicleAdapter (private var activity: FragmentActivity?, var androidVersionList: ArrayList<VehicleItem>)
    : RecyclerView.Adapter<VehicleAdapter.VehicleViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VehicleViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_vehicle_selection, parent, false)

        val params = view.layoutParams
        // A null activity makes this cast throw, because the service lookup then yields null.
        val display = (activity?.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        val size = Point()
        display.getSize(size)
        val width = size.x
        // each item takes a third of the screen width
        params.width = width / 3
        return VehicleViewHolder(view)
    }

    override fun onBindViewHolder(holder: VehicleViewHolder, position: Int) {
    }

    override fun getItemCount(): Int {
        return androidVersionList.size
    }

    class VehicleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}

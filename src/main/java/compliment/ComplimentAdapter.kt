/*
 * Shows a list of PlaceDescription items as rows of text and image inflated from item_compliment.
 * The list passed in is read directly at bind time, so changes to it show up only after a notify
 * call.
 */
package compliment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.favorite.model.PlaceDescription
import com.draverel.rider.R

class ComplimentAdapter(private val items: ArrayList<PlaceDescription>) : RecyclerView.Adapter<ComplimentAdapter.ComplimentViewHolder>() {

    class ComplimentViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView){
        /**
         * findViewById returns null when the layout lacks the id, and binding then skips that view
         * through the safe calls.
         */
        val text_view : TextView? = itemView.findViewById(R.id.compliment_text)
        val image_view : ImageView? = itemView.findViewById(R.id.compliment_img)

    }
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ComplimentViewHolder, position: Int) {
        holder.text_view?.text = items[position].description
        // The order field is used as a drawable resource id; ComplimentFragment fills it with
        // R.drawable values.
        holder.image_view?.setImageResource(items[position].order)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComplimentViewHolder {
        val item = LayoutInflater.from(parent.context).inflate(R.layout.item_compliment,parent,false)

        return ComplimentViewHolder(item)
    }

}

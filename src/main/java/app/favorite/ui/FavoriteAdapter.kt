/*
 * Shows FavoritePlace items in a RecyclerView. Each row is inflated from item_favorite_places, and
 * its two text views get the item's smallDesc and largeDesc. The adapter keeps a reference to the
 * caller's list, not a copy, so changes to that list show after a notify call.
 */
package app.favorite.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.draverel.rider.R

class FavoriteAdapter(androidVersionList : ArrayList<FavoritePlace>) :
    RecyclerView.Adapter<FavoriteAdapter.FavoriteViewHolder>() {

    private var items : ArrayList<FavoritePlace> = androidVersionList


    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: FavoriteViewHolder, position: Int) {

        // Either view is null when the layout lacks its id; the ?. then leaves that row text
        // unset.
        holder.smallDesc?.text = items[position].smallDesc
        holder.largeDesc?.text = items[position].largeDesc




    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_favorite_places, parent, false)
        return FavoriteViewHolder(view)
    }

    class FavoriteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val smallDesc: TextView? = itemView.findViewById(R.id.sm_desc_fav)
        val largeDesc: TextView? = itemView.findViewById(R.id.large_desc_fav)

    }
}

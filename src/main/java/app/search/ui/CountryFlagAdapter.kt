/*
 * Shows NamedCount entries as rows that pair a name label with a flag image. onCreateViewHolder
 * inflates each row and wraps it in a CountryViewHolder, and onBindViewHolder fills that holder's
 * cached views from the entry at the row's position.
 */
package app.search.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.data.NamedCount
import com.draverel.rider.R

class CountryFlagAdapter(
    private val context: Context,
    private val countryList: ArrayList<NamedCount>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = countryList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as CountryViewHolder
        val item = countryList[position]
        vh.countryName.text = item.name
        // The count field is used as a drawable resource id, so it must hold a valid R.drawable
        // value.
        vh.flagImage.setImageResource(item.count)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.row_item_spinner_flag, parent, false)
        return CountryViewHolder(view)
    }

}

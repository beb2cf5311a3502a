/*
 * Caches a row's flag image and name views once, at construction, so binding need not search the
 * view tree again.
 */
package app.search.ui

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.draverel.rider.R

class CountryViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val flagImage: AppCompatImageView

    val countryName: TextView

    init {
        flagImage = view.findViewById(R.id.img) as AppCompatImageView
        countryName = view.findViewById(R.id.txt) as TextView
    }
}

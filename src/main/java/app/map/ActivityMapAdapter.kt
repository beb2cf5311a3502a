package app.map

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.draverel.rider.R
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

/**
 * Info window of the home map's markers: the marker's title over its snippet (for example
 * "Arrival at" over "10:45 PM"), drawn in the window frame the map gives. A marker without a title
 * shows no info window.
 */
class ActivityMapAdapter(val activity: Activity) : GoogleMap.InfoWindowAdapter {

    override fun getInfoWindow(marker: Marker): View? {
        // Returning null keeps the map's default window frame, and getInfoContents fills it.
        return null
    }

    override fun getInfoContents(marker: Marker): View? {
        val title = marker.title
        if (title.isNullOrEmpty()) {
            return null
        }
        // A new view is inflated on each call, with no parent, because the map lays it out itself.
        val view = activity.layoutInflater.inflate(R.layout.map_info_window, null)
        view.findViewById<TextView>(R.id.info_window_title).text = title
        val snippetView = view.findViewById<TextView>(R.id.info_window_snippet)
        // The snippet line is left out when the marker has none.
        if (marker.snippet.isNullOrEmpty()) {
            snippetView.visibility = View.GONE
        } else {
            snippetView.text = marker.snippet
            snippetView.visibility = View.VISIBLE
        }
        return view
    }
}

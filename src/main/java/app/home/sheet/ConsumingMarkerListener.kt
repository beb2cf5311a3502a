package app.home.sheet

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

/**
 * Returning true marks each marker click as handled, so the map skips its default behaviour for
 * that click.
 */
object ConsumingMarkerListener : GoogleMap.OnMarkerClickListener {

    override fun onMarkerClick(item: Marker): Boolean {
        return true
    }

}

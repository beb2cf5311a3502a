package com.draverel.rider.widgets.marker

import android.view.View
import android.view.ViewTreeObserver

/**
 * Keeps the pin on the centre of the map view: after every layout pass the marker is moved so that
 * its bottom centre lies on the map view's centre (both may sit in different parents).
 */
class GlobalLayoutListener(
    private val mapView: View,
    private val markerView: LocationMarkerView
) : ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Reused on every layout pass instead of being allocated each time.
     */
    private val mapLocation = IntArray(2)
    private val parentLocation = IntArray(2)

    override fun onGlobalLayout() {
        val parent = markerView.parent as? View ?: return
        // Nothing to centre on before the map view has a size.
        if (mapView.width == 0 || mapView.height == 0) return
        mapView.getLocationInWindow(mapLocation)
        // Window positions make the map centre relative to the marker's parent. For example, a map
        // at y 100 and 1600 high, with the parent at y 300, gives y 600.
        parent.getLocationInWindow(parentLocation)
        markerView.anchorAt(
            mapLocation[0] + mapView.width / 2f - parentLocation[0],
            mapLocation[1] + mapView.height / 2f - parentLocation[1]
        )
    }
}

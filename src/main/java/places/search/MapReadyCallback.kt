package places.search

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.draverel.rider.R
import com.draverel.rider.app.BravoRiderApplication
import com.draverel.rider.ui.choosefrommap.PlaceSearchFromMapsActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.MapStyleOptions

/**
 * Configures the map of [PlaceSearchFromMapsActivity] once it is ready.
 */
class MapReadyCallback(val activity: PlaceSearchFromMapsActivity) : OnMapReadyCallback {
    /**
     * The map is stored on the activity first, so it is available even if setup stops early for
     * lack of permission.
     */
    override fun onMapReady(map: GoogleMap) {
        activity.mapHolder = map
        map.setTrafficEnabled(false)
        map.setMapType(GoogleMap.MAP_TYPE_NORMAL)
        map.getUiSettings()?.setZoomGesturesEnabled(true)
        map.getUiSettings()?.setMapToolbarEnabled(false)
        map.getUiSettings()?.setRotateGesturesEnabled(false)

        // Without fine or coarse location permission, there is no my-location layer; the rest of
        // the setup still runs.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION)
            == PackageManager.PERMISSION_GRANTED) {
            // Only safe to call once at least one location permission has been granted, which the
            // check above ensures.
            map.setMyLocationEnabled(true)
        }

        var style = MapStyleOptions.loadRawResourceStyle(
            BravoRiderApplication.appContext, R.raw.map_style)
        map.setMapStyle(style)

        // Padding follows the skip button height; if it is not laid out yet, no padding is
        // applied.
        val padding = activity.binding?.skipButton?.layoutParams?.height
        if (padding != null) {
            // Example: a button 120 tall gives a map bottom padding of 150 and a marker padding of
            // 95.
            map.setPadding(0, 0, 0, padding + 30)
            activity.binding?.locationMarker?.setPadding(0, 0, 0, padding - 25)
        }

        // Register the activity with the map as listener.
        // Listeners are attached whether or not location permission is granted.
        map.setOnCameraIdleListener(activity)
        map.setOnCameraMoveStartedListener(activity)
        map.stopAnimation()
        // The camera moves last, after padding is set, so the new position takes that padding into
        // account.
        activity.moveCameraToLocation()
    }
}

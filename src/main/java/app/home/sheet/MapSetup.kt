/*
 * Sets up the map once it is ready. It stores the map on the host, styles it and attaches click
 * and info-window handlers. After the first load it waits and then either moves the camera to the
 * view model's location or clicks the location button. The location layer, the marker listener and
 * the button move all need location permission. Without it the method returns early, so
 * host.imageView stays unset.
 */
package app.home.sheet

import android.Manifest
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import app.analytics.Analytics
import app.map.ActivityMapAdapter
import com.draverel.rider.R
import com.draverel.rider.app.BravoRiderApplication
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions

class MapSetup(val host: HomeFragment) : OnMapReadyCallback {

    override fun onMapReady(googleMap: GoogleMap) {
        host.googleMap = googleMap
        googleMap.setTrafficEnabled(false)
        googleMap.setOnMapLoadedCallback(object : GoogleMap.OnMapLoadedCallback {
            override fun onMapLoaded() {
                // The location is read 1200 ms after loading, not at load time, on the main
                // thread.
                Handler(Looper.getMainLooper()).postDelayed({
                    val lat = host.viewModel?.location?.latitude
                    val lng = host.viewModel?.location?.longitude
                    if (lat != null && lng != null) {
                        val latLng = LatLng(lat, lng)
                        checkNotNull(latLng) { "location must not be null." }
                        // Zoom 14 with zero tilt and bearing.
                        host.cameraPosition = CameraPosition(latLng, 14f, 0f, 0f)
                        host.cameraPosition?.let { host.googleMap?.moveCamera(Analytics.cameraUpdate(it)) }
                    } else {
                        // With no known location, clicking the my-location button is used instead.
                        // This does nothing when imageView was never found.
                        host.imageView?.callOnClick()
                    }
                }, 1200)
            }
        })
        googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(host.activity, R.raw.map_style))
        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL)
        googleMap.uiSettings?.setZoomGesturesEnabled(true)
        googleMap.uiSettings?.setMapToolbarEnabled(false)
        googleMap.uiSettings?.setMyLocationButtonEnabled(true)
        // Throws if there is no current activity.
        googleMap.setInfoWindowAdapter(ActivityMapAdapter(BravoRiderApplication.instance?.currentActivity!!))
        googleMap.setOnMapClickListener(host)

        val appContext = BravoRiderApplication.appContext
        // Returns when there is no context or neither permission is granted. Either fine or coarse
        // is enough to continue.
        if (appContext == null || ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                appContext,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) return

        googleMap.setMyLocationEnabled(true)
        googleMap.setOnMarkerClickListener(ConsumingMarkerListener)
        // Moves the map fragment's built-in button (view ids 1 and 2) to the bottom end and hides it.
        if (host.mapFragment?.view != null) {
            // The button is taken from the parent of view id 1 and found inside it as view id 2.
            // This follows the map fragment's internal layout.
            val locationButton = (host.mapFragment?.view?.findViewById<View>(Integer.parseInt("1"))?.parent as View)
            if (locationButton.findViewById<ImageView>(Integer.parseInt("2")) != null) {
                host.imageView = (host.mapFragment?.view?.findViewById<View>(Integer.parseInt("1"))?.parent as View).findViewById<View>(Integer.parseInt("2")) as ImageView
                val rlp = host.imageView?.layoutParams as RelativeLayout.LayoutParams
                rlp.removeRule(RelativeLayout.ALIGN_PARENT_TOP)
                // -1 is RelativeLayout.TRUE.
                rlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1)
                rlp.addRule(RelativeLayout.ALIGN_PARENT_END, -1)
                rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1)
                rlp.addRule(RelativeLayout.CENTER_VERTICAL)
                rlp.setMargins(0, 0, 0, 0)
                // The button is hidden but still works through callOnClick when no location is
                // known.
                host.imageView?.visibility = View.GONE
            }
        }
    }
}

/*
 * Handles clicks for several home-screen buttons, with the type code given at creation choosing
 * the action. The codes open location settings, switch to map-based place search, toggle the
 * map-layer panel, choose a map type, toggle traffic, reset the trip to the saved camera, and open
 * pickup or drop-off entry. Every action reads or changes state on the HomeFragment passed as
 * target, such as its map, its view model and its slideViewVisible flag.
 */
package app.home.sheet

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.provider.Settings
import android.view.View
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.location.StopLabels
import app.analytics.Analytics
import app.util.AppConstants
import com.draverel.rider.R
import com.draverel.rider.app.BravoRiderApplication
import com.draverel.rider.ui.choosefrommap.PlaceSearchFromMapsActivity
import com.google.android.gms.maps.GoogleMap

class HomeClickListener(val type: Int, val target: Any) : View.OnClickListener {

    // The target is cast to the home fragment on every use
    private val fragment: HomeFragment
        get() = target as HomeFragment

    /**
     * If the target is not a HomeFragment, any click throws a ClassCastException at the first
     * fragment access.
     */
    override fun onClick(v: View?) {
        // Codes outside 0 to 9 throw, so every instance must be created with one of them.
        when (type) {
            0 -> {
                fragment.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }

            1 -> {
                val activity = fragment.activity

                if (activity != null) {
                    activity.startActivity(Intent(activity, PlaceSearchFromMapsActivity::class.java))
                    // The host activity is finished after the search screen starts, so pressing
                    // back does not return to it.
                    fragment.activity?.finish()
                }
            }

            2 -> {
                // slideViewVisible is flipped after either branch, so it must match what the panel
                // shows. A tap while the panel is hidden slides it in and sets the flag to true.
                if (fragment.slideViewVisible) {
                    // Hide the slide view
                    fragment.animateSlideOut(fragment.findCachedView(R.id.slide_view) as LinearLayout)
                } else {
                    // Show the slide view, sliding it in from the right
                    (fragment.findCachedView(R.id.slide_view) as LinearLayout).apply {
                        visibility = View.VISIBLE
                        // The panel starts one full width to the right and slides to its resting
                        // place. fillAfter keeps the end position once the 500 ms animation stops.
                        val animate = TranslateAnimation(
                            width.toFloat(),  // fromXDelta
                            0f,  // toXDelta
                            0f,  // fromYDelta
                            0f  // toYDelta
                        )
                        animate.duration = 500
                        animate.fillAfter = true
                        startAnimation(animate)
                        fragment.binding?.floatingFab?.setImageResource(R.drawable.ic_floating_map_layer_active)
                        fragment.binding?.floatingFab?.backgroundTintList = BravoRiderApplication.instance?.let {
                            ColorStateList.valueOf(ContextCompat.getColor(it, R.color.white))
                        }

                    }
                }
                fragment.slideViewVisible = !fragment.slideViewVisible
            }

            3 -> {
                // Switch map type to normal (default map)
                fragment.googleMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
                // Exactly one of the three map-type buttons gets the pink border and the other two
                // are cleared. Satellite and terrain follow the same pattern.
                fragment.findCachedView(R.id.defalut)?.setBackgroundResource(R.drawable.border_round_corners_pink)
                fragment.findCachedView(R.id.satellite)?.setBackgroundResource(R.color.transparent)
                fragment.findCachedView(R.id.terrain)?.setBackgroundResource(R.color.transparent)
            }

            4 -> {
                // Switch map type to satellite
                fragment.googleMap?.mapType = GoogleMap.MAP_TYPE_SATELLITE
                fragment.findCachedView(R.id.satellite)?.setBackgroundResource(R.drawable.border_round_corners_pink)
                fragment.findCachedView(R.id.defalut)?.setBackgroundResource(R.color.transparent)
                fragment.findCachedView(R.id.terrain)?.setBackgroundResource(R.color.transparent)
            }

            5 -> {
                // Switch map type to terrain
                fragment.googleMap?.mapType = GoogleMap.MAP_TYPE_TERRAIN
                fragment.findCachedView(R.id.terrain)?.setBackgroundResource(R.drawable.border_round_corners_pink)
                fragment.findCachedView(R.id.defalut)?.setBackgroundResource(R.color.transparent)
                fragment.findCachedView(R.id.satellite)?.setBackgroundResource(R.color.transparent)
            }

            // Traffic follows the map's own flag, and the button highlight is set to match. With
            // no map yet, nothing changes.
            6 -> {

                // Toggle the traffic layer
                fragment.googleMap?.let { map ->
                    if (map.isTrafficEnabled) {
                        map.isTrafficEnabled = false
                        fragment.findCachedView(R.id.traffic)?.setBackgroundResource(R.color.transparent)
                    } else {
                        map.isTrafficEnabled = true
                        fragment.findCachedView(R.id.traffic)?.setBackgroundResource(R.drawable.border_round_corners_pink)
                    }
                }

            }

            7 -> {
                // Resetting the trip first returns the camera to the saved position, then clears
                // the view model state and the map overlays.
                fragment.cameraPosition?.let {
                    fragment?.googleMap?.moveCamera(
                        Analytics.cameraUpdate(it)
                    )
                }
                fragment.viewModel?.resetState()
                fragment.clearMapOverlays()
                // Both branches clear the destination texts and the ride id. Only when a pickup is
                // set is the drop-off city also stored as "N/A".
                if (fragment?.parentHomeActivity?.homeFragment?.viewModel?.rideRequest?.pickupLocation != null) {
                    fragment?.parentHomeActivity?.homeFragment?.whereToGoView?.text =
                        fragment?.getString(R.string.where_you_want_to_go)
                    fragment?.parentHomeActivity?.homeFragment?.whereToGoFullLocationView?.text = ""
                    fragment?.parentHomeActivity?.homeFragment?.viewModel?.rideRequest?.rideId = null

                    val key = AppConstants.dropOffCityKey
                    val value = "N/A"

                    // Check if key is not null and not empty
                    if (key != null && key.isNotEmpty()) {
                        val sharedPreferences =
                            BravoRiderApplication.appContext!!.getSharedPreferences(
                                "bravo_rider_app",
                                Context.MODE_PRIVATE
                            )
                        val editor = sharedPreferences.edit()

                        editor.putString(key, value)
                        editor.commit()
                    }

                } else {
                    if (fragment?.parentHomeActivity?.homeFragment?.viewModel?.rideRequest?.pickupLocation == null) {
                        fragment?.parentHomeActivity?.homeFragment?.whereToGoView?.text =
                            fragment?.getString(R.string.where_you_want_to_go)
                        fragment?.parentHomeActivity?.homeFragment?.whereToGoFullLocationView?.text = ""
                        fragment?.parentHomeActivity?.homeFragment?.viewModel?.rideRequest?.rideId = null

                    }
                }
                // Calling onResume directly makes the vehicle selection fragment run its resume
                // logic again after the reset.
                fragment.vehicleSelectionFragment?.onResume()
            }

            8 -> {
                // The header is disabled before the launch, which blocks repeat taps. It stays
                // disabled when no pickup label is set, because the launch is then skipped.
                fragment.binding?.homeAnimation?.headerLayout?.isEnabled = false
                StopLabels.pickupLabel?.let { fragment.launchPickupLocation(it) }
            }

            9 -> {
                fragment.binding?.homeAnimation?.contentLayout?.isEnabled = false
                // Drop-off entry reuses launchPickupLocation, passing the drop-off label instead.
                StopLabels.dropoffLabel?.let { fragment.launchPickupLocation(it) }
            }

            else -> throw NullPointerException()
        }
    }



}

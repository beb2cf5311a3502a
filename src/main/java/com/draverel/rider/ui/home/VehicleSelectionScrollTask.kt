/*
 * Runnable that scrolls the vehicle list of the VehicleSelectionFragment held at the given
 * position to match the stored selected_position. It only acts while the activity's home fragment
 * is added and a fragment tagged Home exists.
 */
package com.draverel.rider.ui.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.ride.category.VehicleSelectionFragment
import app.util.Prefs

class VehicleSelectionScrollTask(
    val list: List<Fragment?>?,
    val position: Int,
    activity: HomeActivity
): Runnable {
    val activity: HomeActivity

    init {
        this.activity = activity
    }

    override fun run() {
        val fragment: Fragment? = activity.homeFragment
        if (fragment != null && fragment.isAdded()) {
            val fragmentManager: FragmentManager? = activity.getSupportFragmentManager()
            // list must be non-null and position a valid index, or this throws; a fragment of any
            // other type at that index is skipped.
            if (fragmentManager?.findFragmentByTag("Home") != null && list!![position] is VehicleSelectionFragment) {

                val vehicleFragment: VehicleSelectionFragment =
                    list[position] as VehicleSelectionFragment
                // Stored values 0 and 5 are scrolled to directly, and any other value scrolls one
                // item earlier, e.g. 3 scrolls to 2.
                if (Prefs.getInt2("selected_position") == 0 ||
                    Prefs.getInt2("selected_position") == 5) {
                    vehicleFragment.vehicleList?.scrollToPosition(Prefs.getInt2("selected_position"))
                } else {
                    vehicleFragment.vehicleList?.scrollToPosition(Prefs.getInt2("selected_position") -1)
                }
            }
        }
    }
}

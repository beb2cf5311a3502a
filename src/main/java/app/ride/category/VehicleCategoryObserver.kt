package app.ride.category

import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import app.home.VehicleAdapter
import app.model.trip2.VehicleClassList

class VehicleCategoryObserver<T>(private val fragment: VehicleSelectionFragment) : Observer<T> {
    /**
     * Rebuilds the fragment's list from the new data. Arrival times under a minute are shown as
     * one minute.
     */
    override fun onChanged(vehicleList: T) {
        fragment.helper = vehicleList as VehicleClassList
        fragment.vehicleClasses.clear()
        for (i in 0 until fragment.helper.vehicleClasses.size) {
            // Missing arrival times and values from "1" to "59" are shown as "60"
            if (fragment.helper.vehicleClasses[i].estimateArrivalTimeSec != "NaN") {
                if ((fragment.helper.vehicleClasses[i].estimateArrivalTimeSec.toDoubleOrNull() ?: 0.0) >= 1 &&
                    (fragment.helper.vehicleClasses[i].estimateArrivalTimeSec.toDoubleOrNull() ?: 0.0) <= 59
                ) {
                    fragment.helper.vehicleClasses[i].estimateArrivalTimeSec = "60"
                }
            } else {
                fragment.helper.vehicleClasses[i].estimateArrivalTimeSec = "60"
            }
            fragment.vehicleClasses.add(fragment.helper.vehicleClasses[i])
        }
        if (!fragment.vehicleClasses.isEmpty()) {
            // The adapter is created once. Later updates reuse it through setVehicles, which keeps
            // its state.
            if (fragment.rideSession == null) {
                fragment.rideSession = VehicleAdapter(
                    activity = fragment.activity,
                    vehicles = fragment.vehicleClasses
                ) { view: View, position: Int ->
                    if (position == 0) {
                        // A tap moves the layout to position - 1, so the tapped card is centred;
                        // at 0 that is the last card, the one before it in the loop.
                        fragment.layoutManager?.scrollToPosition(
                            fragment.vehicleClasses.size - 1
                        )
                    } else {
                        fragment.layoutManager?.scrollToPosition(position - 1)
                    }
                }
                fragment.binding?.vehicleList?.adapter = fragment.rideSession
                fragment.binding?.noDataLayout?.visibility = View.GONE
                fragment.binding?.vehicleList?.visibility = View.VISIBLE
                // On first fill the list is scrolled to position 5.
                fragment.binding?.vehicleList?.scrollToPosition(5)
                fragment.locationChanged = true
            } else {
                if (fragment.binding?.vehicleList?.adapter == null) {
                    fragment.binding?.vehicleList?.adapter = fragment.rideSession
                }
                fragment.binding?.noDataLayout?.visibility = View.GONE
                fragment.binding?.vehicleList?.visibility = View.VISIBLE
                fragment.rideSession?.setVehicles(fragment.vehicleClasses)
                fragment.locationChanged = true
                Log.e("DATAAPiRsponse", true.toString())
            }
        } else {
            // An empty result detaches the adapter and shows the no-data layout. rideSession stays
            // set, so the next non-empty result reattaches it and goes through setVehicles.
            fragment.binding?.vehicleList?.adapter = null
            fragment.binding?.noDataLayout?.visibility = View.VISIBLE
            fragment.binding?.vehicleList?.visibility = View.GONE
        }
    }
}

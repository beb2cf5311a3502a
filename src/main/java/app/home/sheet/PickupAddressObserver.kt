/*
 * Records the pickup location's coordinates on the owner and in Prefs, and shows its name and
 * address. It then asks the parent activity's view model to refresh. A null value clears the
 * coordinates and both texts.
 */
package app.home.sheet

import android.widget.TextView
import androidx.lifecycle.Observer
import app.location.SavedLocation
import app.util.AppConstants
import app.util.Prefs
import com.draverel.rider.R

class PickupAddressObserver<T>(val owner: HomeFragment) : Observer<T> {

    override fun onChanged(value: T) {
        val item = value as SavedLocation?
        owner.currentLatitude = item?.latitude
        owner.currentLongitude = item?.longitude
        (owner.view?.findViewById<TextView>(R.id.pickup_address))?.let {
            it.text = item?.name
        }

        Prefs.saveDouble(AppConstants.currentLatitudeKey, owner.currentLatitude)
        Prefs.saveDouble(AppConstants.currentLongitudeKey, owner.currentLongitude)

        // Replaces the Arabic comma with a plain one.
        if (item?.address?.contains("\u060C") == true) {
            (owner.view?.findViewById<TextView>(R.id.larger_pickup_address))?.text = item.address?.replace("\u060C", ",")
        } else {
            (owner.view?.findViewById<TextView>(R.id.larger_pickup_address))?.text = item?.address
        }

        // Runs after the texts are set, so a refresh sees the new pickup.
        owner.parentHomeActivity?.viewModel?.refreshLater()
    }

}

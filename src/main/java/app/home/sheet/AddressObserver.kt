/*
 * Handles a newly chosen location by storing its coordinates in shared preferences and putting
 * them into the fragment's reverse-geocode params. It then either shows the restricted-area dialog
 * or starts a reverse geocode. Each coordinate becomes a Float, then a String, then is parsed back
 * to Double, and a failed parse sets both to 0.0. The dialog's callback is a DialogDismissListener
 * that holds this observer, so it can reach the same view model to close the dialog. The geocode
 * reply goes to the view model, which is passed as the listener.
 */
package app.home.sheet

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Observer
import app.location.SavedLocation
import app.ride.dialog.DialogButtonListener
import app.ride.dialog.TripDialogBuilder
import app.util.AppConstants
import app.util.AppUtils
import com.draverel.rider.R
import com.draverel.rider.app.BravoRiderApplication
import com.google.android.gms.maps.model.LatLng
import app.analytics.Analytics

class AddressObserver<T>(val owner: HomeFragment) : Observer<T> {

    override fun onChanged(value: T) {
        val item = value as SavedLocation?
        var latitude = "0.0"
        var longitude = "0.0"
        // With a null item or coordinate the nullable toString gives "null". That text is stored
        // and sent as it is, and the parse below then fails, so the 0.0 defaults are used.
        val lat: String = (item?.latitude?.toFloat()).toString()
        val lon: String = (item?.longitude?.toFloat()).toString()
        val latitudeKey = AppConstants.currentLatitudeKey
        // Each write happens only when its key is neither null nor empty.
        if (latitudeKey != null && latitudeKey != "") {
            BravoRiderApplication.appContext!!.getSharedPreferences("bravo_rider_app", 0).edit().putString(latitudeKey, lat).apply()
        }
        val longitudeKey = AppConstants.currentLongitudeKey
        if (longitudeKey != null && longitudeKey != "") {
            BravoRiderApplication.appContext!!.getSharedPreferences("bravo_rider_app", 0).edit().putString(longitudeKey, lon).apply()
        }
        owner.reverseGeocodeParams.first = lat
        owner.reverseGeocodeParams.second = lon

        try {
            // Latitude goes into a temporary first, so it is assigned only after both parse. If
            // longitude fails, both stay at "0.0".
            val parsedLatitude = lat.toDouble().toString()
            longitude = lon.toDouble().toString()
            latitude = parsedLatitude
        } catch (nfe: NumberFormatException) {
            // both coordinates keep their "0.0" defaults
        }

        // Outside a supported city no geocode runs. The dialog appears only when isMapCentered is
        // set.
        if (!AppUtils.isInSupportedCity(LatLng(latitude.toDouble(), longitude.toDouble()))) {
            if (owner.isMapCentered) {
                owner.viewModel?.let { viewModel ->
                    viewModel.dialogBuilder = run {
                        val rider = BravoRiderApplication.instance
                        if (rider?.currentActivity != null) {
                            TripDialogBuilder(rider.currentActivity!!).apply {
                                view = (rider.currentActivity!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.restricted_area_alert_dialog, null)
                                button = view?.findViewById<Button>(R.id.btn_OK)
                                view?.findViewById<TextView>(R.id.tv_area_alert)
                                button?.setOnClickListener(DialogButtonListener(this))
                                gravity = Gravity.CENTER
                                callback = DialogDismissListener(this@AddressObserver)
                            }
                        } else null
                    }
                }
                val rider = BravoRiderApplication.instance
                // create is skipped only when the current activity is finishing.
                if (rider?.currentActivity == null || rider?.currentActivity?.isFinishing == null || rider.currentActivity?.isFinishing == false) {
                    owner.viewModel?.dialogBuilder?.create()
                }
                // Clearing the flag keeps later changes outside the area from showing the dialog
                // again until isMapCentered is set again.
                owner.isMapCentered = false
            }
            return
        }

        owner.viewModel?.let { m ->
            val param = owner.reverseGeocodeParams
            Analytics.beforeReverseGeocode()
            m.geocoder.geocode(
                param, m
            )
        }

    }

}

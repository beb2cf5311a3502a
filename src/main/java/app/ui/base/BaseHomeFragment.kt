/*
 * Base class for fragments hosted in HomeActivity, giving access to the host activity and the
 * parent HomeFragment. It resets home UI state when a child screen closes and geocodes a pickup
 * point to a city name. The city lookup starts in fetchPickupCity, which hands resultReceiver to
 * FetchAddressToCityIntentService. The reply lands in CityResultReceiver, which writes the city
 * into Prefs. The receiver is only created in onCreate, so fetchPickupCity called before then
 * sends a null receiver.
 */
package app.ui.base

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.view.View
import androidx.fragment.app.Fragment
import app.support.HelpFragment
import com.draverel.rider.R
import com.draverel.rider.app.BravoRiderApplication
import app.bridge.RateReviewTripFragment
import com.draverel.rider.ui.home.HomeActivity
import app.home.sheet.HomeFragment
import app.ride.booking.SendRequestFragment
import app.ui.notification.NotificationFragment
import com.draverel.rider.ui.referral.PaymentFragment
import app.rides.RidesHistoryFragment
import app.wallet.model.SearchFragment
import app.settings.SettingsFragment
import app.util.AppConstants
import app.util.DebouncedClickListener
import app.util.Prefs
import app.util.CoordinateChain
import com.draverel.rider.services.FetchAddressToCityIntentService
import com.google.android.gms.maps.model.LatLng

open class BaseHomeFragment : Fragment() {
    /**
     * Cancels the notification posted with id 1, and does nothing when the fragment is detached.
     */
    fun cancelNotification() {
        val notificationManager =
            activity?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        notificationManager?.cancel(1)
    }


    val parentHomeActivity: HomeActivity?
        get() {
            // Uses a hard cast, so a fragment attached to any activity other than HomeActivity
            // throws ClassCastException here.
            return if (activity == null) null else activity as HomeActivity
        }

    val homeFragment: HomeFragment?
        get() {
            return if (parentFragment is HomeFragment) parentFragment as HomeFragment else null
        }

    fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
        val safeClickListener = DebouncedClickListener {
            onSafeClick(it)
        }
        setOnClickListener(safeClickListener)
    }

    /**
     * Called as a child screen closes. It pops the top back-stack entry and then restores home
     * state according to the fragment's type.
     */
    fun updateHomeForFragment(fragment: Fragment) {
        // popBackStack only enqueues the pop, so the backStackEntryCount read below is still the
        // count from before this pop runs.
        parentHomeActivity?.supportFragmentManager?.popBackStack()
        if (fragment is RidesHistoryFragment
            || fragment is SearchFragment
            || fragment is SettingsFragment
            || fragment is NotificationFragment
            || fragment is HelpFragment
            || fragment is SendRequestFragment
            || fragment is RateReviewTripFragment
            || fragment is PaymentFragment
        ) {
            if (parentHomeActivity?.supportFragmentManager?.backStackEntryCount == 2) {
                parentHomeActivity?.drawerIcon?.visibility = View.VISIBLE
                parentHomeActivity?.navigationPending = false
            }
        }


        //RateReviewTripFragment
        if (fragment is RateReviewTripFragment) {
            parentHomeActivity?.homeFragment?.updateBottomSheetPadding()
            parentHomeActivity?.homeFragment?.whereToGoView?.setText(getString(R.string.where_you_want_to_go))
            parentHomeActivity?.homeFragment?.whereToGoFullLocationView?.setText("")
            parentHomeActivity?.homeFragment?.viewModel?.rideRequest?.dropOffLocation = null
            parentHomeActivity?.homeFragment?.vehicleSelectionFragment?.onResume()
            parentHomeActivity?.homeFragment?.vehicleSelectionFragment?.clearStatusText()
            val dropOffCityKey = AppConstants.dropOffCityKey
            // The drop-off city is overwritten with "N/A" only when a key is configured. A null or
            // empty key skips the write.
            if (dropOffCityKey != null && dropOffCityKey != ""){
                CoordinateChain.saveString(
                    BravoRiderApplication.appContext!!,
                    "bravo_rider_app",
                    0,
                    dropOffCityKey,
                    "N/A"
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Calls the clearViews hook, so subclasses can drop view references whenever the view goes
        // away.
        clearViews()
    }

   open fun clearViews() {}

    /**
     * The handler argument is not used and ResultReceiver gets null, so onReceiveResult runs on
     * whichever thread sends the result, not on the main thread.
     */
    inner class CityResultReceiver(handler: Handler?) :
        ResultReceiver(null) {
        public override fun onReceiveResult(resultCode: Int, resultData: Bundle) {
            var cityName: String? = resultData.getString("com.google.android.gms.location.sample.locationaddress.CITY_RESULT_DATA_KEY")
            // A missing city becomes "", so an empty string is stored rather than null.
            if (cityName == null) {
                cityName = ""
            }
            // The pickup city is written only while the caught flag is false. Because the same
            // flag is then saved as false again, every later result also overwrites the stored
            // city.
            if (!Prefs.getBoolean2(AppConstants.isCityNameCaughtKey)) {
                Prefs.saveString(AppConstants.pickupCityKey, cityName)
                Prefs.saveBoolean(AppConstants.isCityNameCaughtKey, false)
            }

        }
    }

    var resultReceiver: CityResultReceiver? = null

    /** Geocodes the pickup's point in FetchAddressToCityIntentService; resultReceiver stores its city. */
    fun fetchPickupCity(latLng: LatLng) {
        // Returns quietly when the fragment has no context, so nothing is geocoded while detached.
        val context = context ?: return
        context.startService(Intent(context, FetchAddressToCityIntentService::class.java).putExtra("LAT_LONG_FOR_CITY", latLng)
            .putExtra("com.google.android.gms.location.sample.locationaddress.RECEIVER", resultReceiver))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        resultReceiver = CityResultReceiver(null)
    }
}

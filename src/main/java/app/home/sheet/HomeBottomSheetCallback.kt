/*
 * Reacts as the home bottom sheet moves and settles. Each slide step stores the offset. If the
 * sheet is already expanded or collapsed, it also stores that flag through Prefs and asks the
 * fragment to refresh the sheet padding. Each settle into one of those states writes the same key
 * straight to shared preferences, refreshes the map padding and notifies the parent activity. The
 * fragment's behavior must be set before the sheet moves, because onSlide reads its state.
 */
package app.home.sheet

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.booking.contact.ContactSupportSheet
import app.ride.booking.SendRequestFragment
import app.ride.cancel.WayToRideFragment
import app.util.AppConstants
import app.util.Prefs
import com.draverel.rider.app.BravoRiderApplication
import com.google.android.material.bottomsheet.BottomSheetBehavior

class HomeBottomSheetCallback(val homeFragment: HomeFragment): BottomSheetBehavior.BottomSheetCallback() {
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // Stored on every slide frame, before the state check, so the latest offset is kept even
        // while dragging.
        Prefs.saveFloat(AppConstants.slideOffsetKey, slideOffset)
        when (homeFragment.behavior.state) {
            BottomSheetBehavior.STATE_DRAGGING -> {
                val currentFragment: Fragment?
                val childFragmentManager: FragmentManager = homeFragment.childFragmentManager
                val fragmentList: List<Fragment?> = childFragmentManager.fragments
                // The child at index backStackEntryCount is taken as the current fragment. With an
                // empty back stack that is the first child. The list must hold more fragments than
                // there are back stack entries, or this lookup throws.
                currentFragment =
                    fragmentList[homeFragment.childFragmentManager.backStackEntryCount]
                if (currentFragment !is SendRequestFragment) {
                    if (currentFragment !is WayToRideFragment) {
                        if (currentFragment is ContactSupportSheet) {
                        } else {
                         }
                    }
                }
            }
            BottomSheetBehavior.STATE_EXPANDED -> {
                Prefs.saveBoolean(AppConstants.isExpandedKey, true)
                homeFragment.updateBottomSheetPadding()
            }
            BottomSheetBehavior.STATE_COLLAPSED -> {
                Prefs.saveBoolean(AppConstants.isExpandedKey, false)
                homeFragment.updateBottomSheetPadding()
             }
            else -> {}
        }
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Handle state changes
        when (newState) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                val key = AppConstants.isExpandedKey
                if (key != null && key.isNotEmpty()) {
                    val editor = BravoRiderApplication.appContext!!
                        .getSharedPreferences("bravo_rider_app", Context.MODE_PRIVATE).edit()
                    editor.putBoolean(key, true)
                    // commit writes synchronously, so the flag is stored before the map padding
                    // and the activity callback run.
                    editor.commit()
                }
                homeFragment.updateMapPadding()
                homeFragment?.parentHomeActivity?.viewModel
                homeFragment.parentHomeActivity?.onBottomSheetStateChanged()
            }
            BottomSheetBehavior.STATE_COLLAPSED -> {
                val key = AppConstants.isExpandedKey
                if (key != null && key.isNotEmpty()) {
                    val editor = BravoRiderApplication.appContext!!
                        .getSharedPreferences("bravo_rider_app", Context.MODE_PRIVATE).edit()
                    editor.putBoolean(key, false)
                    editor.commit()
                }
                homeFragment.updateMapPadding()
                homeFragment?.parentHomeActivity?.viewModel
                homeFragment.parentHomeActivity?.onBottomSheetStateChanged()
            }
        }
    }
}

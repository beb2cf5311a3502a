package app.ride.cancel

import android.view.View
import androidx.fragment.app.FragmentManager

/**
 * Pops the home fragment's child back stack down to one entry, restores home UI visibility, then
 * adjusts the map for the remaining depth.
 */
class BackStackResetRunnable(val host: WayToRideFragment.Host) : Runnable {
    override fun run() {
        val fm: FragmentManager? = host.fragment.homeFragment?.getChildFragmentManager()
        val fragmentCount = fm?.backStackEntryCount
        if (fragmentCount != null) {
            // Runs count-1 times, leaving the first entry; with zero or one entry no pop happens.
            for (i in 1 until fragmentCount) {
                fm?.popBackStackImmediate()
            }
        }
        host.fragment.homeFragment?.animationsLayout?.visibility = View.VISIBLE
        host.fragment.homeActivity?.drawerLayout?.visibility = View.VISIBLE
        host.fragment.homeActivity?.applyHomeChrome(View.VISIBLE)
        // Read again after the pops; an offset of count-2 is used above two entries and count-1
        // otherwise, so one entry gives 0 and zero entries gives -1.
        val afterPop = host.fragment.homeFragment?.childFragmentManager?.backStackEntryCount
        if (afterPop != null) {
            if (afterPop > 2){
                host.fragment.homeFragment?.updateMapPaddingForBackStack(afterPop - 2)
            }else{
                host.fragment.homeFragment?.updateMapPaddingForBackStack(afterPop - 1)
            }
        }

    }
}

/*
 * Unwinds the home fragment's child back stack to its bottom entry, then makes the home animation
 * layer, drawer and chrome visible again and recomputes map padding from the entries left. When
 * the host has no home fragment, the null-safe calls turn every step into a no-op.
 */
package app.ride.cancel

import android.view.View
import androidx.fragment.app.FragmentManager

class BackStackResetRunnable(val host: WayToRideFragment.Host) : Runnable {
    override fun run() {
        // Read once: the sheet's link to the home fragment is gone once the sheet is popped.
        val home = host.fragment.homeFragment
        val fm: FragmentManager? = home?.getChildFragmentManager()
        val fragmentCount = fm?.backStackEntryCount
        if (fragmentCount != null) {
            // Pops count minus one times, so 4 entries give 3 pops and leave the bottom one; a
            // count of 0 or 1 pops nothing.
            for (i in 1 until fragmentCount) {
                fm?.popBackStackImmediate()
            }
        }
        home?.animationsLayout?.visibility = View.VISIBLE
        home?.parentHomeActivity?.drawerLayout?.visibility = View.VISIBLE
        home?.parentHomeActivity?.applyHomeChrome(View.VISIBLE)
        // Read again after popping; a single remaining entry gives padding argument 0, and above 2
        // entries the subtracted offset becomes 2.
        val afterPop = home?.childFragmentManager?.backStackEntryCount
        if (afterPop != null) {
            if (afterPop > 2){
                home?.updateMapPaddingForBackStack(afterPop - 2)
            }else{
                home?.updateMapPaddingForBackStack(afterPop - 1)
            }
        }

    }
}

package app.ride.booking

import android.view.View

/**
 * Restores the home screen after a ride request ends by popping this fragment and showing the map
 * controls again.
 */
class ShowHomeRunnable(private val callback: SendRequestFragment) : Runnable {
    override fun run() {
        // Popping the back stack first removes this fragment before the home chrome and map are
        // restored.
        callback.homeFragment?.childFragmentManager?.popBackStackImmediate()
        callback.homeFragment?.animationsLayout?.visibility = View.VISIBLE
        callback.parentHomeActivity?.drawerLayout?.visibility = View.VISIBLE
        callback.homeFragment?.clearMapOverlays()
        callback.parentHomeActivity?.applyHomeChrome(View.VISIBLE)
        callback.homeFragment?.updateMapPaddingForBackStack(1)
        callback.homeFragment?.myLocationButton?.visibility = View.VISIBLE
        callback.parentHomeActivity?.homeFragment?.showLocateButton()
    }
}

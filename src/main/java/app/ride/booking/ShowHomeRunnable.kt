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
        callback.homeFragmentRef?.childFragmentManager?.popBackStackImmediate()
        callback.homeFragmentRef?.animationsLayout?.visibility = View.VISIBLE
        callback.homeActivity?.drawerLayout?.visibility = View.VISIBLE
        callback.homeFragmentRef?.clearMapOverlays()
        callback.homeActivity?.applyHomeChrome(View.VISIBLE)
        callback.homeFragmentRef?.adjustMapForBackStack(1)
        callback.homeFragmentRef?.myLocationButton?.visibility = View.VISIBLE
        callback.homeActivity?.homeFragmentRef?.showLocateButton()
    }
}

package app.ride.booking

import android.view.View

/**
 * Restores the home screen after a ride request ends by popping this fragment and showing the map
 * controls again.
 */
class ShowHomeRunnable(private val callback: SendRequestFragment) : Runnable {
    override fun run() {
        // Read once: this fragment's links to home are gone once the pop removes it; then the home
        // chrome and map are restored.
        val home = callback.homeFragment
        val activity = callback.parentHomeActivity
        home?.childFragmentManager?.popBackStackImmediate()
        home?.animationsLayout?.visibility = View.VISIBLE
        activity?.drawerLayout?.visibility = View.VISIBLE
        home?.clearMapOverlays()
        activity?.applyHomeChrome(View.VISIBLE)
        home?.updateMapPaddingForBackStack(1)
        home?.myLocationButton?.visibility = View.VISIBLE
        activity?.homeFragment?.showLocateButton()
    }
}

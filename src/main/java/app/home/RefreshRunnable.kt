/*
 * When run, updates map padding on the view model's ride fragment, if one is set.
 */
package app.home

class RefreshRunnable(private val parent: RideStatusViewModel) : Runnable {
    override fun run() {
        parent.rideFragment?.updateMapPadding()
    }
}

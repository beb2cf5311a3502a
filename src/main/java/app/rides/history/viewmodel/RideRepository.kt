package app.rides.history.viewmodel

import app.rider.remote.ResponseListener

// Repository interface for handling API calls
interface RideRepository {
    /**
     * Results arrive through the ResponseListener, not a return value.
     */
    fun fetchAllRides(callback: ResponseListener)
}

/*
 * Queues the ride-history request through ApiController using the application's current activity.
 * With no current activity nothing is queued, and the callback is never called.
 */
package app.rides.history.viewmodel

import app.network.callback.ApiController
import app.rider.remote.ResponseListener
import com.draverel.rider.app.BravoRiderApplication

// Repository implementation handling API calls
class RideRepositoryImpl : RideRepository {
    override fun fetchAllRides(callback: ResponseListener) {
        BravoRiderApplication.instance!!.currentActivity?.let {
            // request type 13 is matched in RideHistoryViewModel.onSuccess
            ApiController.getInstance(it)?.enqueueRequest(
                null,
                null,
                13,
                callback
            )
        }
    }

}

/*
 * Requests the emergency contact through ApiController, tagged with code 10, and reports to the
 * caller's listener.
 */
package app.emergency.contact

import app.network.callback.ApiController
import app.rider.remote.ResponseListener
import com.draverel.rider.app.BravoRiderApplication

class ContactRepositoryImpl: ContactRepository {

    override fun fetchContact(callback: ResponseListener) {
        // When there is no current activity, no request is sent and the callback never fires.
        BravoRiderApplication.instance!!.currentActivity?.let {
            ApiController.getInstance(it)?.enqueueRequest(
                null,
                null,
                10,
                callback
            )
        }
    }
}

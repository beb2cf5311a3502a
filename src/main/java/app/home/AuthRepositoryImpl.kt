/*
 * Implements AuthRepository by handing each call to the ApiController singleton as a numbered
 * request, using the current activity as context. All three methods go through getAppContext, so
 * nothing is sent when no activity is current.
 */
package app.home

import android.content.Context
import app.network.callback.ApiController
import app.rider.remote.ResponseListener
import com.draverel.rider.app.BravoRiderApplication

class AuthRepositoryImpl : AuthRepository {
    override fun fetchProfile(callback: ResponseListener) {
        val context = getAppContext()
        context?.let {
            ApiController.getInstance(it)?.enqueueRequest(null, null, 13, callback)
        }
    }

    override fun updateFcmToken(token: String, callback: ResponseListener) {
        val context = getAppContext()
        context?.let {
            // Only this request passes a value, the token, in the second argument slot.
            ApiController.getInstance(it)?.enqueueRequest(null, token, 11, callback)
        }
    }

    override fun fetchWallet(callback: ResponseListener) {
        val context = getAppContext()
        context?.let {
            ApiController.getInstance(it)?.enqueueRequest(null, null, 9, callback)
        }
    }

    /**
     * Returns the activity that the application singleton reports as current, or null if either is
     * absent; a null here silently drops the request.
     */
    fun getAppContext(): Context? {
        return BravoRiderApplication.getInstance()?.currentActivity
    }
}

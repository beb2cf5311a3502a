/*
 * Declares three requests whose results arrive through a ResponseListener rather than a return
 * value.
 */
package app.home

import app.rider.remote.ResponseListener

interface AuthRepository {
    fun fetchProfile(callback: ResponseListener)
    fun updateFcmToken(token: String, firebaseCallback: ResponseListener)
    fun fetchWallet(callback: ResponseListener)

}

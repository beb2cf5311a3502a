/*
 * Abstracts fetching the emergency contact, with the outcome delivered through a ResponseListener
 * callback.
 */
package app.emergency.contact

import app.rider.remote.ResponseListener

interface ContactRepository {
    fun fetchContact(callback: ResponseListener)
}

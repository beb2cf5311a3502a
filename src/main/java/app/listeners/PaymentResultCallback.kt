/*
 * Declares a callback that delivers a RideRequest as a payment result.
 */
package app.listeners

import app.ride.booking.model.RideRequest

interface PaymentResultCallback {
    fun onResult(request: RideRequest)
}

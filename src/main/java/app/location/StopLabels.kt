/*
 * Holds the localized pickup and dropoff labels, read once from the app's current activity when
 * this object is first used.
 */
package app.location

object StopLabels {
    /**
     * Stays null if no activity existed then; it is never reloaded.
     */
    @JvmField val pickupLabel: String? = com.draverel.rider.app.BravoRiderApplication.instance?.currentActivity?.getString(
        com.draverel.rider.R.string.pickup)
    @JvmField val dropoffLabel: String? = com.draverel.rider.app.BravoRiderApplication.instance?.currentActivity?.getString(
        com.draverel.rider.R.string.dropoff)

    fun getDropoffLabel(): String? {
        return dropoffLabel
    }

    fun getPickupLabel(): String? {
        return pickupLabel
    }
}

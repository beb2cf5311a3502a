package app.ride.booking.model

import app.location.SavedLocation
import app.location.StopLabels
import app.ride.model.Ride
import app.realm.RealmProvider
import app.realm.RealmStore
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.UUID

/**
 * Realm-persisted ride request. The primary key recId gets a fresh UUID on every construction.
 */
open class RideRequest : RealmObject() {
    @SerializedName("recId")
    @PrimaryKey
    var recId: String? = null

    @SerializedName("pickupLocation")
    var pickupLocation: SavedLocation? = null

    @SerializedName("dropOffLocation")
    var dropOffLocation: SavedLocation? = null

    @SerializedName("rideId")
    var rideId: String? = null

    @SerializedName("vehicalName")
    var vehicleName: String? = null

    @SerializedName("vehicalId")
    var vehicleId: String? = null

    init {
        recId = UUID.randomUUID().toString()
    }

    companion object {
        /**
         * Returns a detached copy of the first stored request, or null when none is stored. The
         * realm is closed before returning in both cases.
         */
        fun findFirst(): RideRequest? {
            val rider = RealmProvider.getRealm()
            var request: RideRequest? = null
            if (rider.where(RideRequest::class.java).findAll().size > 0) {
                // Detached copy so it stays usable after the realm is closed
                request = rider.copyFromRealm(rider.where(RideRequest::class.java).findFirst()!!)
            }
            rider.close()
            return request
        }
    }

    /**
     * Builds its coordinates from pickupLocation. Non-null coordinates are required once a
     * location is set.
     */
    val pickupLatLng: LatLng? get() {
        pickupLocation?.let {
            return LatLng(it.getLatitudeValue()!!, it.getLongitudeValue()!!)
        }
        return null
    }

    /**
     * Builds its coordinates from dropOffLocation. It returns null when either coordinate is
     * missing instead of throwing.
     */
    val dropOffLatLng: LatLng? get() {
        dropOffLocation?.let {
            val lat = it.getLatitudeValue()
            val lng = it.getLongitudeValue()
            if (lat == null || lng == null) {
                return null
            } else {
                return LatLng(it.getLatitudeValue()!!, it.getLongitudeValue()!!)
            }
        }
        return null
    }

    /**
     * Fills in this request from a ride and saves it. A new recId is set first, so each call
     * stores a separate record rather than overwriting the last one.
     */
    fun copyFromRide(ride: Ride): RideRequest {
        // Pickup is only set when a pickup label exists. A missing pickup latitude or longitude
        // throws.
        pickupLocation = StopLabels.pickupLabel?.let {
            SavedLocation(
                it,
                ride.pickupPoint?.latitude!!,
                ride.pickupPoint?.longitude!!,
                ride.pickupPoint?.address,
                ride.pickupPoint?.address
            )
        }
        // Drop-off is left unchanged when the ride has no destination.
        ride.destinationPoint?.let {
            dropOffLocation = StopLabels.dropoffLabel?.let { dropoff ->
                SavedLocation(
                    dropoff,
                    ride.destinationPoint?.latitude!!,
                    ride.destinationPoint?.longitude!!,
                    ride.destinationPoint?.address,
                    ride.destinationPoint?.address
                )
            }
        }
        rideId = ride.rideId
        vehicleName = ride.vehicleName
        recId = UUID.randomUUID().toString()
        RealmStore.save(this)
        return this
    }
}

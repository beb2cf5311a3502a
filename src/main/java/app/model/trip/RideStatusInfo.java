/*
 * Gson target for a ride's status: the pickup arrival estimate, the current status string, a
 * location point and the ride details, each null when its key is missing. It is read-only and,
 * unlike RideWrapper, not Serializable.
 */
package app.model.trip;

import app.ride.model.GeoPoint;
import app.ride.model.Ride;
import app.ride.model.RideEstimate;

import com.google.gson.annotations.SerializedName;

public class RideStatusInfo {
    @SerializedName("estimateArrivalAtPickup")
    private RideEstimate estimateArrivalAtPickup;

    @SerializedName("rideCurrentStatus")
    private String rideCurrentStatus;

    public RideEstimate getEstimateArrivalAtPickup() { return estimateArrivalAtPickup; }
    public GeoPoint getLocationPoint() { return locationPoint; }
    public String getStatus() { return rideCurrentStatus; }
    public Ride getRideDetails() { return rideDetails; }

    @SerializedName("locationPoint")
    private GeoPoint locationPoint;

    @SerializedName("rideDetails")
    private Ride rideDetails;
}

package app.model.trip;

import app.ride.model.GeoPoint;
import app.ride.model.RideEstimate;

import com.google.gson.annotations.SerializedName;

/**
 * Read-only status snapshot filled by Gson; every getter may return null when the key is absent.
 */
public class RideStatusInfo {
    @SerializedName("estimateArrivalAtPickup")
    private RideEstimate estimateArrivalAtPickup;

    @SerializedName("rideCurrentStatus")
    private String rideCurrentStatus;

    public RideEstimate getEstimateArrivalAtPickup() { return estimateArrivalAtPickup; }
    public GeoPoint getLocationPoint() { return locationPoint; }
    public String getRideCurrentStatus() { return rideCurrentStatus; }

    @SerializedName("locationPoint")
    private GeoPoint locationPoint;
}

package app.ride.booking.model;

import com.google.gson.annotations.SerializedName;

/**
 * Only a rideId is mapped; any other field in the payload is ignored.
 */
public class RideInfo {

    @SerializedName("rideId")
    private String rideId;

    public String getRideId() {
        return rideId;
    }
}

package app.ride.model;

import app.model.json.JsonExporter;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

/**
 * A rider's cancel of a ride: the ride, where the rider is, and the reason given.
 */
public class CancelRide extends JsonExporter {

    /**
     * Feedback is tied to a ride by id and may carry a location point.
     */
    @SerializedName("rideId")
    private String rideId;

    /**
     * SerializedName fixes the Gson key, so renaming the field leaves the key as it is.
     */
    @SerializedName("feedback")
    private String feedback;

    @SerializedName("locationPoint")
    private GeoPoint locationPoint;

    /**
     * Argument order is id, point, feedback, which is not the field order; id and feedback are
     * both Strings, so a swap still compiles.
     */
    public CancelRide(String rideId, GeoPoint locationPoint, String feedback) {
        this.rideId = rideId;
        this.locationPoint = locationPoint;
        this.feedback = feedback;
    }

    public static CancelRide make(String rideId, GeoPoint locationPoint, String feedback) {
        return new CancelRide(rideId, locationPoint, feedback);
    }

    /**
     * The request body of the cancel.
     */
    public JSONObject Build() {
        return toJson();
    }
}

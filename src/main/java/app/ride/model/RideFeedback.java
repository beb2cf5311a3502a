package app.ride.model;

import app.model.json.JsonExporter;

import com.google.gson.annotations.SerializedName;

/**
 * Rider's feedback on a ride.
 */
public class RideFeedback extends JsonExporter {

    /**
     * Feedback is tied to a ride by id and may carry a location point.
     */
    @SerializedName("rideId")
    private String rideId;

    @SerializedName("feedback")
    private String feedback;

    @SerializedName("locationPoint")
    private GeoPoint locationPoint;

    public RideFeedback(String rideId, GeoPoint locationPoint, String feedback) {
        this.rideId = rideId;
        this.locationPoint = locationPoint;
        this.feedback = feedback;
    }
}

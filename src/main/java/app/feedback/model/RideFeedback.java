/*
 * Feedback on one ride: a ride id, a numeric rate and free text, set once in the constructor and
 * never exposed through getters.
 */
package app.feedback.model;

import app.model.json.JsonExporter;
import com.google.gson.annotations.SerializedName;

public class RideFeedback extends JsonExporter{

    @SerializedName("rideId")
    private String rideId;

    @SerializedName("rate")
    private int rate;

    @SerializedName("feedback")
    private String feedback;


    public RideFeedback(String rideId, int rate, String feedback) {
        this.rideId = rideId;
        this.rate = rate;
        this.feedback = feedback;
    }
}

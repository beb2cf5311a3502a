package app.feedback.model;

import app.model.json.JsonExporter;
import e.h.c.a0.b;

/**
 * The fields are set only in the constructor and there are no getters.
 */
public class RideFeedback extends JsonExporter{

    @b("rideId")
    private String rideId;

    /**
     * The rate range is not checked here.
     */
    @b("rate")
    private int rate;

    @b("feedback")
    private String feedback;


    public RideFeedback(String rideId, int rate, String feedback) {
        this.rideId = rideId;
        this.rate = rate;
        this.feedback = feedback;
    }
}

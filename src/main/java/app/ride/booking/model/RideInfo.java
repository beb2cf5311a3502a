package app.ride.booking.model;

import e.h.c.a0.b;

/**
 * Only a rideId is mapped; any other field in the payload is ignored.
 */
public class RideInfo {

    @b("rideId")
    private String rideId;

    public String getRideId() {
        return rideId;
    }
}

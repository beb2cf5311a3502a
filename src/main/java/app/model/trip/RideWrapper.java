/*
 * Gson target that unwraps a response whose "ride" key holds a Ride; getRide() returns it.
 */
package app.model.trip;

import app.ride.model.Ride;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RideWrapper implements Serializable {

    @SerializedName("ride")
    private Ride ride;

    public Ride getRide() { return ride; }
}

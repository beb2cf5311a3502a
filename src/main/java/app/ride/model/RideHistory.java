/*
 * Gson target for a history reply with two lists of Ride, under "rides" and "reviews"; each list
 * is null when its key is absent.
 */
package app.ride.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RideHistory {

    @SerializedName("rides")
    private ArrayList<Ride> rides;

    @SerializedName("reviews")
    private ArrayList<Ride> reviews;

    public ArrayList<Ride> getReviews() {
        return reviews;
    }

    public ArrayList<Ride> getRides() {
        return rides;
    }
}

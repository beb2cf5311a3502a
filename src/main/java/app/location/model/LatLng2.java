/*
 * Latitude and longitude pair filled from the JSON keys lat and lng; both read 0.0 when absent.
 */
package app.location.model;

import com.google.gson.annotations.SerializedName;

public class LatLng2 {

    @SerializedName("lat")
    private double lat;

    @SerializedName("lng")
    private double lng;

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}

/*
 * Wraps the JSON locations array; getLocations returns the list itself, null when the key is
 * absent.
 */
package app.location.model;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class LocationList {
    @SerializedName("locations")
    private ArrayList<LatLng2> locations;

    public ArrayList<LatLng2> getLocations() {
        return locations;
    }
}

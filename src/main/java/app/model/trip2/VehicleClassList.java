/*
 * Gson wrapper for the "vehicleClasses" array; the getter returns null when that key is missing.
 */
package app.model.trip2;

import app.ride.category.RideCategory;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VehicleClassList {
    @SerializedName("vehicleClasses")
    private List<RideCategory> vehicleClasses = null;

    public List<RideCategory> getVehicleClasses() {
        return vehicleClasses;
    }
}

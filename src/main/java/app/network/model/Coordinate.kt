package app.network.model

import com.google.gson.annotations.SerializedName

/**
 * One end of a route request.
 */
class Coordinate {
    /**
     * The JSON keys are fixed by SerializedName, so renaming a property keeps them.
     */
    @SerializedName("latitude")
    var latitude: Double? = null

    @SerializedName("longitude")
    var longitude: Double? = null
}

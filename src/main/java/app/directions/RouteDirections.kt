package app.directions

import app.network.model.Coordinate
import com.google.gson.annotations.SerializedName

/**
 * Body of the user.map.route call: the two ends of the route, sent as JSON.
 */
class RouteDirections {
    /**
     * The JSON keys are fixed by SerializedName, so renaming a property does not change the body
     * that is sent.
     */
    @SerializedName("methodName")
    var methodName: String? = null

    @SerializedName("origin")
    var origin: Coordinate? = null

    @SerializedName("destination")
    var destination: Coordinate? = null
}

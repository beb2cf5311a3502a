/*
 * Gson model combining route points with their distance matrix.
 */
package app.network.model

import com.google.gson.annotations.SerializedName

data class RouteData(
    @SerializedName("points") val points: Points?,
    @SerializedName("distanceMatrix") val distanceMatrix: DistanceMatrix?,
) {
    /**
     * Uses the label "Data", so an empty instance prints as Data(points=null,
     * distanceMatrix=null).
     */
    override fun toString(): String = "Data(points=$points, distanceMatrix=$distanceMatrix)"
}

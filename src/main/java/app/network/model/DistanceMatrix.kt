/*
 * Gson model pairing a distance and a duration with a status string; any of them is null when its
 * key is absent.
 */
package app.network.model

import com.google.gson.annotations.SerializedName

data class DistanceMatrix(
    @SerializedName("distance") val distance: Distance?,
    @SerializedName("duration") val duration: Duration?,
    @SerializedName("status") val status: String?
)

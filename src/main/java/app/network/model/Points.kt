/*
 * Gson model of a typed set of points; coordinates holds one list of numbers per point.
 */
package app.network.model

import com.google.gson.annotations.SerializedName

data class Points (
    @SerializedName("type") val type: String?,
    @SerializedName("coordinates") val coordinates: List<List<Double>>?
)

/*
 * Gson model of a distance as display text plus an integer value; a missing value reads as 0.
 */
package app.network.model

import com.google.gson.annotations.SerializedName

data class Distance (
    @SerializedName("text") val text: String?,
    @SerializedName("value") val value: Int
)

/*
 * Gson model of a duration as display text and an integer value, which is 0 when missing.
 */
package app.network.model

import com.google.gson.annotations.SerializedName

data class Duration(
    @SerializedName("text") val text: String?,
    @SerializedName("value") val value: Int,
)

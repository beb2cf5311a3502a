/*
 * Top-level routes reply decoded by Gson, with a numeric code, a message and the route data.
 * RoutesCallback passes it to the listener on a 200.
 */
package app.network.model

import com.google.gson.annotations.SerializedName

data class Routes(
    @SerializedName("code") val code: Int,
    @SerializedName("msg") val msg: String?,
    @SerializedName("data") val data: RouteData?,
)

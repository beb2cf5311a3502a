package app.rider.remote

import com.google.gson.annotations.SerializedName

/**
 * Gson envelope; every field is null when its key is absent from the JSON.
 */
class ApiResponse<T> {
    @SerializedName("code")
    val code: Int? = null

    @SerializedName("msg")
    var message: String? = null
    @SerializedName("status")
    val status : Int? = null

    /**
     * With Gson the declared T is erased, so data for ApiResponse<Any> comes back as generic maps,
     * lists or primitives.
     */
    @SerializedName("data")
    val data : T? = null
    @SerializedName("type")
    val type : Int? = null
}

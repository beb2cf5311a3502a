package app.rider.remote

import com.google.gson.Gson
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

    /** The class that the server names for data, when it names one. */
    @SerializedName("classType")
    val classType: String? = null

    /** The payload, under the name most callers use. */
    val objectData: T?
        get() = data

    /** A push event's type (see HomeActivity.onEventReceieved). */
    val eventType: Int?
        get() = type

    fun getErrorCode(): Int? = code

    /** The named field as a Gson tree of the asked type, e.g. getField<JsonObject>("objectData"). */
    @Suppress("UNCHECKED_CAST")
    fun <R> getField(name: String): R? = when (name) {
        "objectData", "data" -> Gson().toJsonTree(data) as R?
        else -> throw IllegalArgumentException("no field $name")
    }

    /**
     * The class that field [name] is to be read as: the class named by the [typeKey] field when
     * the server sent one that fits [classType], else [classType] itself.
     */
    fun readField(name: String, classType: Class<*>, typeKey: String): Class<*> {
        val named = if (typeKey == "classType") this.classType else null
        val found = named?.let { runCatching { Class.forName(it) }.getOrNull() }
        return if (found != null && classType.isAssignableFrom(found)) found else classType
    }

    /** The payload converted to [type] through its JSON form, or null when there is none. */
    fun <R> convertTo(type: Class<*>, target: Class<R>): R? {
        val gson = Gson()
        return target.cast(gson.fromJson(gson.toJson(data), type))
    }

    companion object {
        /** The payload of [response] converted to [target] through its JSON form. */
        @JvmStatic
        fun <R> objectFrom(response: ApiResponse<*>, target: Class<R>): R =
            response.convertTo(target, target)!!
    }
}

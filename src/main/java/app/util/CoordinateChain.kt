package app.util

import android.content.Context
import app.rider.remote.ApiResponse
import com.google.gson.Gson

/**
 * Static helpers shared by many screens: preference writers that take the file, mode and key,
 * and parsers that turn a response's object data into the class asked for.
 */
class CoordinateChain {
    companion object {
        @JvmStatic
        fun saveString(context: Context, name: String, mode: Int, key: String, value: String?) {
            // apply() writes in the background and returns at once; a null value removes the key.
            context.getSharedPreferences(name, mode).edit().putString(key, value).apply()
        }

        @JvmStatic
        fun saveBoolean(context: Context, name: String, mode: Int, key: String, value: Boolean) {
            // name picks the preferences file, so readers have to use the same name and mode.
            context.getSharedPreferences(name, mode).edit().putBoolean(key, value).apply()
        }

        /** See ApiResponse.readField: the class that the named field is to be read as. */
        @JvmStatic
        fun readField(response: ApiResponse<*>, name: String, classType: Class<*>, typeKey: String): Class<*> =
            response.readField(name, classType, typeKey)

        /** The response's object data read as [type] and handed back as [target]. */
        @JvmStatic
        fun <T> convert(response: ApiResponse<*>, type: Class<*>, target: Class<T>): T? =
            response.convertTo(type, target)

        /** Any object data (maps and lists as Gson left them) converted to [target]. */
        @JvmStatic
        fun <T> construct(objectData: Any?, target: Class<T>): T? {
            // A round trip through JSON turns maps into the target class; null input gives null.
            val gson = Gson()
            return gson.fromJson(gson.toJson(objectData), target)
        }
    }
}

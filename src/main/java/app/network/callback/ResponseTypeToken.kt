/*
 * Captures ApiResponse<Any> as a Gson type for parseResponse's fromJson call.
 */
package app.network.callback

import app.rider.remote.ApiResponse
import com.google.gson.reflect.TypeToken

class ResponseTypeToken : TypeToken<ApiResponse<Any>>()

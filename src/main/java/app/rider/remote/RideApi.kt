/*
 * Declares the Retrofit calls of the ride backend. Every method here is a POST to the same root
 * path, so calls differ only in their bodies: a methodName multipart part, a JSON object, or a raw
 * RequestBody. Every method except fetchDriverLocation wraps its reply in ApiResponse<Any>, which
 * leaves the payload untyped until the caller converts it. fetchDriverLocation returns Routes
 * directly.
 */
package app.rider.remote

import app.auth.model.VerificationRequest
import app.auth.request.LoginRequest
import app.directions.RouteDirections
import app.model.ride.RideMessage
import app.network.model.Routes
import app.profile.model.UserProfile
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface RideApi {

    @POST("/")
    fun registerDevice(@Body body: LoginRequest): Call<ApiResponse<Any>>

    @POST("/")
    fun requestFare(@Body body: RequestBody): Call<ApiResponse<Any>>

    @Multipart
    @POST("/")
    fun cancelRide(@Part("methodName") body: RequestBody): Call<ApiResponse<Any>>

    @POST("/")
    fun submitRating(@Body body: RideMessage): Call<ApiResponse<Any>>

    @Multipart
    @POST("/")
    fun updateRide(@Part("methodName") body: RequestBody): Call<ApiResponse<Any>>

    @Multipart
    @POST("/")
    fun fetchHistory(@Part("methodName") body: RequestBody?): Call<ApiResponse<Any>>

    @POST("/")
    fun requestPayment(@Body verificationRequest: VerificationRequest): Call<ApiResponse<Any>>

    @Multipart
    @POST("/")
    fun fetchProfile(@Part("methodName") body: RequestBody?): Call<ApiResponse<Any>>

    @POST("/")
    fun updateProfile(@Body body: UserProfile?): Call<ApiResponse<Any>>

    @POST("/")
    fun sendFeedback(@Body body: RequestBody): Call<ApiResponse<Any>>

    @Multipart
    @POST("/")
    fun uploadFile(@Part file: MultipartBody.Part, @Part("methodName") methodName: RequestBody): Call<ApiResponse<Any>>

    @Multipart
    @POST("/")
    fun fetchRoute(@Part("methodName") body: RequestBody?): Call<ApiResponse<Any>>

    /**
     * The only call not wrapped in ApiResponse; the converter parses the reply body straight into
     * Routes.
     */
    @POST("/")
    fun fetchDriverLocation(@Body body: RouteDirections): Call<Routes>

    @POST("/")
    fun fetchInvoice(@Body body: RequestBody?): Call<ApiResponse<Any>>

      @POST("/")
      fun fetchReceipt(@Body body: RequestBody?): Call<ApiResponse<Any>>

    @POST("/")
    fun fetchPromotions(@Body body: RequestBody?): Call<ApiResponse<Any>>

    @Multipart
    @POST("/")
    fun fetchSettings(@Part("methodName") body: RequestBody?): Call<ApiResponse<Any>>

    @Multipart
    @POST("/")
    fun verifyToken(@Part("token") token: RequestBody?, @Part("methodName") methodName: RequestBody? ): Call<ApiResponse<Any>>

    @Multipart
    @POST("/")
    fun fetchNotifications(@Part("methodName") body: RequestBody?): Call<ApiResponse<Any>>

    /**
     * The configured converter serialises whatever object is passed as the request body.
     */
    @POST("/")
    fun postRaw(@Body rawBody : Any): Call<ApiResponse<Any>>


}

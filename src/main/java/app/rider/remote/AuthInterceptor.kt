/*
 * Rewrites each outgoing OkHttp request so that it carries JSON Accept and Content-Type headers.
 * When the app's shared preferences mark the user as logged in, it also adds a bearer token taken
 * from the stored user record. The flag is read on every call, so logging in or out affects the
 * next request without rebuilding the client. The TripParcel given to the constructor is stored
 * but never read here.
 */
package app.rider.remote

import android.content.Context
import app.profile.model.UserRealm
import app.util.AppConstants
import com.draverel.rider.app.BravoRiderApplication
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

class AuthInterceptor(trip: TripParcel) : Interceptor {
    private val trip : TripParcel = trip

    override fun intercept(chain: Interceptor.Chain): Response {
        val chain: RealInterceptorChain = chain as RealInterceptorChain
        val originalRequest = chain.request()
        val builder = originalRequest?.newBuilder()
        if (builder != null) {
            // header() replaces any value of the same name already on the request, rather than
            // adding a second one.
            builder.header(
                "Accept",
                "application/json")

            builder.header(
                "Content-Type",
                "application/json")

            builder.method(
                originalRequest.method(),
                originalRequest.body())

            // The !! throws if the application context has not been set before the first request
            // goes out.
            val SHARED_PREFS = BravoRiderApplication.appContext!!
                .getSharedPreferences(
                    "bravo_rider_app",
                    Context.MODE_PRIVATE
                )

            val sharedValue = SHARED_PREFS.getBoolean(AppConstants.isLoggedInKey, false)


            val headerAuthorizationKey = "Authorization"
            // The bearer token is only sent once the user is logged in.
            if(sharedValue){
                val headerAuthorizationValue = "Bearer " + UserRealm.getOrCreate().getTokenOrEmpty()
                builder.header(
                    headerAuthorizationKey,
                    headerAuthorizationValue
                )
            }


        }
        val request = builder?.build()
        return chain.proceed(request!!)
    }
}

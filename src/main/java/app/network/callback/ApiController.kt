/*
 * Sends the rider app's backend requests through one shared controller and reports each outcome to
 * a ResponseListener as a SuccessResult or FailureResult tagged with an integer service code.
 * getInstance or getInstanceWithAction first checks connectivity and returns null when offline;
 * the first online call builds two OkHttp clients and their Retrofit services, which are kept in
 * companion fields. Callers hand work to enqueueRequest, which records it in the shared
 * pendingRequests list and dispatches on the service code, either directly or through the methods
 * that put a methodName into a JSON body. Responses from the inline callbacks go to
 * handleResponse, where a status 422 body is parsed into ApiResponse to force a Firebase token
 * refresh or open account-status screens, and other outcomes reset pendingRequests.
 */
package app.network.callback

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
import android.util.Log
import com.draverel.rider.R
import com.draverel.rider.app.BravoRiderApplication
import com.draverel.rider.ui.block.BlockActivity
import com.draverel.rider.ui.suspend.SuspendActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import app.rider.remote.ApiResponse
import app.rider.remote.AuthInterceptor
import app.rider.remote.PlaceSearchApi
import app.rider.remote.RideApi
import app.rider.remote.ResponseListener
import app.rider.remote.SessionInterceptor
import app.rider.remote.SessionParcel
import app.rider.remote.TripParcel
import app.auth.model.VerificationRequest
import app.auth.request.LoginRequest
import ui.base.BaseActivity
import ui.base.ConnectionCheckRunnable
import app.geo.geocode.GeocodeResponse
import app.client.core.feature.label.model.TextPair
import app.model.cancel.CancelDetails
import app.model.ride.RideMessage
import app.network.result.FailureResult
import app.network.result.SuccessResult
import app.network.result.TaskResult
import app.payment.model.PaymentRequest
import app.profile.model.UserProfile
import app.analytics.Analytics
import app.util.AppConstants
import app.util.Connectivity
import app.util.SnackbarUtils
import app.directions.RouteDirections
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory

/**
 * The constructor is private; the two companion factories create one instance, keep it in the
 * companion, and return that same object on later online calls. It is also a Runnable whose run
 * only changes the StrictMode policy of the thread that runs it.
 */
class ApiController private constructor(private val context: Context) : Runnable {

    /**
     * Holds the main client's timeout, OkHttpClient and Retrofit; AuthInterceptor receives it, and
     * the RideApi service is built from its retrofit.
     */
    private var mainClient: TripParcel? = null
    /**
     * Same role as mainClient for the client that uses SessionInterceptor, whose Retrofit uses
     * AppConstants.baseUrl and yields the PlaceSearchApi service.
     */
    private var altClient: SessionParcel? = null

    init {

        // BODY logging, used in the non-production branches, writes full request and response
        // headers and bodies to the log.
        val logLevel = HttpLoggingInterceptor.Level.BODY
        // apiService lives in the companion and the constructor is only reached while the
        // companion's instance is null, so this setup runs on the first construction only.
        if (apiService == null) {

            // On a freshly constructed object both parcels are still null here, so both are
            // created at this point.
            if (mainClient == null) {
                mainClient = TripParcel()
            }

            if (altClient == null) {
                altClient = SessionParcel()
            }

            // The client is built only if the parcel has none yet; the two branches differ only in
            // logging level, and the connect, read and write timeouts all take the parcel's
            // timeout value as seconds.
            if (mainClient?.httpClient == null)
                mainClient?.httpClient =
                    if ("production".equals(AppConstants.developmentEnv, ignoreCase = true)) {
                        val builder = OkHttpClient().newBuilder()
                            .connectTimeout(mainClient!!.timeout.toLong(), TimeUnit.SECONDS)
                            .readTimeout(mainClient!!.timeout.toLong(), TimeUnit.SECONDS)
                            .writeTimeout(mainClient!!.timeout.toLong(), TimeUnit.SECONDS)

                        //This interceptor is used for logging http requests; bodies and headers stay out of production logs

                        val interceptor = HttpLoggingInterceptor()
                        interceptor.level = HttpLoggingInterceptor.Level.NONE

                        // Interceptors run in the order added, so the logger sees the request
                        // before AuthInterceptor handles it, and anything AuthInterceptor adds is
                        // not in the logged copy.
                        builder.addInterceptor(interceptor)
                        builder.addInterceptor(AuthInterceptor(mainClient!!))
                        builder.build()
                    } else {
                        val builder = OkHttpClient().newBuilder()
                            .connectTimeout(mainClient!!.timeout.toLong(), TimeUnit.SECONDS)
                            .readTimeout(mainClient!!.timeout.toLong(), TimeUnit.SECONDS)
                            .writeTimeout(mainClient!!.timeout.toLong(), TimeUnit.SECONDS)

                        //This interceptor is used for logging http requests
                        val interceptor = HttpLoggingInterceptor()
                        // Outside production the shared logLevel, BODY, applies.
                        interceptor.level = logLevel

                        builder.addInterceptor(interceptor)
                        builder.addInterceptor(AuthInterceptor(mainClient!!))
                        builder.build()
                    }

            // The Retrofit instance is cached on mainClient and reuses the client built above. If
            // httpClient were still null here, the !! would throw.
            if (mainClient?.retrofit == null) {
                // The system property, when set, replaces both environment URLs; Retrofit rejects
                // a base URL whose path does not end in a slash, so an override with a path needs
                // the trailing slash.
                val retrofit = Retrofit.Builder()
                    .baseUrl(
                        System.getProperty("rider.backend.url") ?:
                        if ("production".equals(AppConstants.developmentEnv, ignoreCase = true)) {
                            "https://rides.example"
                        } else {
                            "https://rides.example/api/v1/"
                        }
                    )
                    .client(mainClient!!.httpClient!!)
                    .addCallAdapterFactory(CoroutineCallAdapterFactory())
                    .addConverterFactory(GsonConverterFactory.create(Gson()))
                    .build()
                mainClient?.retrofit = retrofit
            }

            // The main service is created even if retrofit was already set, and it replaces any
            // earlier apiService.
            apiService = mainClient!!.retrofit!!.create(RideApi::class.java)

            // The session client repeats the main client's construction, with SessionInterceptor
            // in place of AuthInterceptor and altClient's own timeout.
            if (altClient?.httpClient == null)
                altClient?.httpClient =
                    if ("production".equals(AppConstants.developmentEnv, ignoreCase = true)) {
                        val builder = OkHttpClient().newBuilder()
                            .connectTimeout(altClient!!.timeout.toLong(), TimeUnit.SECONDS)
                            .readTimeout(altClient!!.timeout.toLong(), TimeUnit.SECONDS)
                            .writeTimeout(altClient!!.timeout.toLong(), TimeUnit.SECONDS)

                        //This interceptor is used for logging http requests; bodies and headers stay out of production logs

                        val interceptor = HttpLoggingInterceptor()
                        interceptor.level = HttpLoggingInterceptor.Level.NONE

                        builder.addInterceptor(interceptor)
                        builder.addInterceptor(SessionInterceptor(altClient!!))
                        builder.build()
                    } else {
                        val builder = OkHttpClient().newBuilder()
                            .connectTimeout(altClient!!.timeout.toLong(), TimeUnit.SECONDS)
                            .readTimeout(altClient!!.timeout.toLong(), TimeUnit.SECONDS)
                            .writeTimeout(altClient!!.timeout.toLong(), TimeUnit.SECONDS)

                        //This interceptor is used for logging http requests
                        val interceptor = HttpLoggingInterceptor()
                        interceptor.level = logLevel

                        builder.addInterceptor(interceptor)
                        builder.addInterceptor(SessionInterceptor(altClient!!))
                        builder.build()
                    }

            // Unlike the main Retrofit, this one has no property override and always takes
            // AppConstants.baseUrl.
            if (altClient?.retrofit == null) {
                val retrofit = Retrofit.Builder()
                    .baseUrl(AppConstants.baseUrl)
                    .client(
                        altClient?.httpClient!!
                    )
                    .addCallAdapterFactory(CoroutineCallAdapterFactory())
                    .addConverterFactory(GsonConverterFactory.create(Gson()))
                    .build()
                altClient?.retrofit = retrofit
            }

            // Codes 36 and 37 in enqueueRequest go through this service and send nothing while it
            // is null.
            geocodeService = altClient!!.retrofit!!.create(PlaceSearchApi::class.java)
        }
    }


    /**
     * Same branching as handleResponse, but a 200 body is cast to GeocodeResponse, so a 200
     * carrying any other body type throws ClassCastException. The code argument is passed
     * unchanged into every result so the listener can match it to its request. On a 422 caused by
     * an expired token the listener is not called here at all; what follows depends on the forced
     * Firebase refresh and PendingRequestRetryListener.
     */
    fun handleTypedResponse(
        apiCallback: ResponseListener,
        typedResponse: Response<*>,
        code: Int
    ) {

        // raw() is the OkHttp response, used for the numeric status and its reason phrase.
        val response = typedResponse.raw()
        val responseCode = response.code()

        // Only exactly 200 counts as success; another 2xx such as 201 falls to the last branch and
        // is reported as a failure.
        if (responseCode == 200) {
            // Replacing the list drops every recorded request, not only the one answered; with
            // codes 16 and 17 both pending, a 200 for 16 also removes 17's entry.
            pendingRequests = ArrayList()
            if (typedResponse.isSuccessful && typedResponse.body() != null) {


                apiCallback.onSuccess(SuccessResult(code, typedResponse.body() as GeocodeResponse))
            } else {

                // A 200 with a null body reports the HTTP reason phrase, which can be empty under
                // HTTP/2.
                apiCallback.onFailure(FailureResult(code, response.message()))
            }
        } else if (responseCode == 422) {
            // errorBody() is only set for unsuccessful responses, which a 422 is.
            val errorBody = typedResponse.errorBody()
            if (errorBody != null) {
                // string() reads and closes the body, so it can be read only this once.
                val msg = errorBody.string()
                // The Elvis fallback turns a missing string into an empty one, which parseResponse
                // answers with the generic error text.
                val errorResponse = parseResponse(msg ?: "")


                // pendingRequests is left untouched on every 422 path, so entries recorded by
                // enqueueRequest stay in the list.
                if (isTokenExpired(errorResponse)) {
                    val mAuth = FirebaseAuth.getInstance()
                    val currentUser = mAuth.currentUser

                    // getIdToken(true) forces a new token from Firebase; with no signed-in user
                    // nothing is requested and no callback follows, so the listener gets no result
                    // for this request.
                    currentUser?.getIdToken(true)
                        ?.addOnCompleteListener(PendingRequestRetryListener(this@ApiController))
                } else if (handleAccountStatus(errorResponse)) {
                    apiCallback.onFailure(
                        FailureResult(
                            code,
                            errorResponse.message ?: ""
                        )
                    )
                } else {
                    // The parsed ApiResponse itself goes to the listener, so its code, message and
                    // data stay available.
                    apiCallback.onFailure(FailureResult(code, errorResponse))
                }

            } else {
                apiCallback.onFailure(FailureResult(code, response.message()))
            }
        } else {
            // Any status other than 200 and 422, for example 401 or 500, also clears the list and
            // reports the reason phrase.
            pendingRequests = ArrayList()
            apiCallback.onFailure(FailureResult(code, response.message()))
        }
    }

    /**
     * Every inline callback in this class ends here with its own service code, for example 17 from
     * requestRide. A 200 body is cast to ApiResponse<Any>, an unchecked cast that does not check
     * the generic argument; the 422 and other-status branches behave as in handleTypedResponse.
     */
    fun handleResponse(apiCallback: ResponseListener, it: Response<*>, code: Int) {

        val response = it.raw()
        val responseCode = response.code()

        if (responseCode == 200) {
            pendingRequests = ArrayList()
            if (it.isSuccessful && it.body() != null) {
                apiCallback.onSuccess(SuccessResult(code, it.body() as ApiResponse<Any>))
            } else {
                apiCallback.onFailure(FailureResult(code, response.message()))
            }
        } else if (responseCode == 422) {
            val errorBody = it.errorBody()
            if (errorBody != null) {
                val msg = errorBody.string()
                val errorResponse = parseResponse(msg ?: "")
                if (isTokenExpired(errorResponse)) {
                    val mAuth = FirebaseAuth.getInstance()
                    val currentUser = mAuth.currentUser
                    currentUser?.getIdToken(true)
                        ?.addOnCompleteListener(PendingRequestRetryListener(this@ApiController))
                } else if (handleAccountStatus(errorResponse)) {
                    apiCallback.onFailure(
                        FailureResult(
                            code,
                            errorResponse.message ?: ""
                        )
                    )
                } else {
                    apiCallback.onFailure(FailureResult(code, errorResponse))
                }

            } else {
                apiCallback.onFailure(FailureResult(code, response.message()))
            }
        } else {
            pendingRequests = ArrayList()
            apiCallback.onFailure(FailureResult(code, response.message()))
        }
    }

    /**
     * Only an ApiResponse whose code is exactly 113 counts as an expired token; a null code, or
     * any other value, gives false.
     */
    fun isTokenExpired(response: ApiResponse<Any>): Boolean {

        if (response.code != null) {
            if (response.code == 113) {
                return true
            }
        }
        return false
    }

    /**
     * Acts on server codes 27, 15, 20 and 121 and returns whether it handled the response, in
     * which case the caller reports only the server's message. Each branch needs the application's
     * current activity and returns false without it, so the caller then reports the whole parsed
     * ApiResponse. The current activity is cast to BaseActivity, which throws for any other
     * Activity type. It shows dialogs and starts activities, so it relies on running on the main
     * thread, where Retrofit delivers enqueue callbacks on Android.
     */
    fun handleAccountStatus(response: ApiResponse<Any>): Boolean {

        if (response.code != null) {
            when (response.code) {
                27 -> {
                    //Blocked

                    val mApp = BravoRiderApplication.instance
                    // The guards stop a repeat 27 from reopening BlockActivity while it is already
                    // shown; isActive is cleared afterwards so another 27 handled against the same
                    // activity does not repeat the switch.
                    if (mApp != null && mApp.currentActivity != null) {
                        val mActivity = mApp.currentActivity as BaseActivity
                        if (mActivity !is BlockActivity && mActivity.isActive) {
                            // Location updates are stopped before the task's activities are
                            // finished and BlockActivity is opened.
                            mApp.stopLocationService()
                            // finishAffinity finishes this activity and those below it in the
                            // task, so back navigation from BlockActivity does not return to them.
                            mActivity.finishAffinity()
                            val intent = Intent(
                                mActivity,
                                BlockActivity::class.java
                            )
                            mActivity.startActivity(intent)
                            mActivity.isActive = false
                        }
                        // True is returned even when the switch was skipped, so a repeated 27
                        // still yields only the message-only failure.
                        return true
                    } else {

                        return false
                    }
                }
                15, 20 -> {
                    //Multi Login or change device

                    val mApp = BravoRiderApplication.instance
                    if (mApp != null && mApp.currentActivity != null) {
                        val mActivity = mApp.currentActivity as BaseActivity
                        // When the activity is both destroyed and finishing, no dialog can be
                        // shown on it; the response is still counted as handled.
                        if (mActivity.isDestroyed && BravoRiderApplication.instance?.currentActivity!!.isFinishing) {
                            return true
                        }
                        val builder = AlertDialog.Builder(
                            mActivity
                        )
                        builder.setTitle(mActivity.resources.getString(R.string.logout_alert_title))
                        // The title comes from resources, but the message is a fixed English
                        // string.
                        builder.setMessage("You have an active session on another device")

                        val dialog = builder.create()
                        // Non-cancelable, so back presses and outside taps cannot dismiss it, and
                        // no buttons are added here.
                        dialog.setCancelable(false)
                        if (!dialog.isShowing) {
                            dialog.show()
                            // Two seconds after the dialog appears, ConnectionCheckRunnable runs
                            // on the main thread with the same activity.
                            Handler(Looper.getMainLooper()).postDelayed(
                                ConnectionCheckRunnable(
                                    mActivity
                                ), 2000
                            )
                        }
                        return true
                    } else {

                        return false
                    }
                }
                121 -> {
                    //Cancellation Policy
                    Log.v("CancelationPolicy", response.data.toString())
                    // Converts the response into the suspension details through its JSON form
                    val gson = Gson()
                    // The response's data is serialized and parsed back, so CancelDetails picks up
                    // whichever of its fields match the data's JSON.
                    val cancelDetails = gson.fromJson(
                        gson.toJson(response.data),
                        CancelDetails::class.java
                    )

                    // The conversion above runs before the activity check, so it happens even when
                    // no activity exists and false is returned.
                    val mApp = BravoRiderApplication.instance
                    if (mApp != null && mApp.currentActivity != null) {
                        val mActivity = mApp.currentActivity as BaseActivity
                        // isRunning plays the role isActive has for code 27: it is cleared after
                        // the switch so the same activity does not open SuspendActivity again.
                        if (mActivity !is SuspendActivity && mActivity.isRunning) {
                            mActivity.finishAffinity()
                            val intent = Intent(
                                mActivity,
                                SuspendActivity::class.java
                            )

                            // putExtra with CancelDetails needs that class to be Serializable or
                            // Parcelable.
                            intent.putExtra("suspended_data", cancelDetails)
                            mActivity.startActivity(intent)
                            mActivity.isRunning = false
                        }
                        return true
                    } else {

                        return false
                    }
                }
            }
        }
        // A null code, or any code other than 27, 15, 20 and 121, is not handled.
        return false
    }


    /**
     * Turns an error body into an ApiResponse and does not throw for bad JSON: an empty string
     * yields a new ApiResponse carrying only the localized generic error text, and a parse failure
     * yields one whose message is the exception's text. The resource lookup uses the context kept
     * from the singleton's creation.
     */
    fun parseResponse(response: String): ApiResponse<Any> {
        var responseData = ApiResponse<Any>()
        if (response.isEmpty()) {
            responseData.message = context.resources.getString(R.string.something_went_wrong)
            return responseData
        }
        try {
            val gson = GsonBuilder().create()
            // The TypeToken keeps the ApiResponse<Any> generic type for Gson, so data comes back
            // in Gson's default shapes, such as maps for JSON objects, lists for arrays and Double
            // for numbers.
            val type = ResponseTypeToken().type
            // If this line throws, responseData is still the empty ApiResponse created above, and
            // only its message is set below.
            responseData = gson.fromJson(response, type)
        } catch (e: Exception) {
            // The nested try writes the same expression again if the first assignment throws.
            try {
                responseData.message =
                    if (e.message != null) e.message else e.localizedMessage
            } catch (e1: Exception) {
                responseData.message =
                    if (e1.message != null) e1.message else e1.localizedMessage
            }
        }

        return responseData
    }

    /**
     * Shape shared by the JSON-body request methods below: methodName is put into the caller's
     * JSONObject, changing it in place and overwriting any earlier methodName, then the whole
     * object is sent as a UTF-8 JSON body. The service code 23 goes to both the success and
     * failure paths and is the same number enqueueRequest dispatches here.
     */
    fun fetchRideLocations(apiRequest: JSONObject, apiCallback: ResponseListener) {
        apiRequest.put("methodName", "rider.ride.locations")
        val requestBody = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            apiRequest.toString()
        )

        // If apiService is null the call is skipped and neither listener callback ever runs.
        val request = apiService?.requestFare(requestBody)
        request?.enqueue(object : Callback<ApiResponse<Any>> {
            override fun onResponse(
                call: Call<ApiResponse<Any>>,
                response: Response<ApiResponse<Any>>
            ) {
                // Every HTTP status, including 4xx and 5xx, arrives in onResponse and is sorted by
                // handleResponse.
                handleResponse(apiCallback, response, 23)

            }

            // onFailure covers transport errors such as no connection or a timeout, and body
            // conversion errors; an empty 200 body fails Gson conversion and is reported here.
            // pendingRequests is not reset on this path.
            override fun onFailure(call: Call<ApiResponse<Any>>, t: Throwable) {
                apiCallback.onFailure(
                    FailureResult(
                        23,
                        extractErrorMessage(this@ApiController, t)
                    )
                )

            }
        })
    }

    /**
     * Code 17, sent through the same requestFare call as fare estimation; the methodName written
     * into the body is what differs.
     */
    fun requestRide(apiRequest: JSONObject, apiCallback: ResponseListener) {

        apiRequest.put("methodName", "rider.ride.request")
        val requestBody = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            apiRequest.toString()
        )

        val request = apiService?.requestFare(requestBody)
        request?.enqueue(object : Callback<ApiResponse<Any>> {
            override fun onResponse(
                call: Call<ApiResponse<Any>>,
                response: Response<ApiResponse<Any>>
            ) {
                handleResponse(apiCallback, response, 17)
            }

            override fun onFailure(call: Call<ApiResponse<Any>>, t: Throwable) {
                apiCallback.onFailure(
                    FailureResult(
                        17,
                        extractErrorMessage(this@ApiController, t)
                    )
                )
            }
        })
    }

    /**
     * Code 16, sent through requestFare like codes 17, 23 and others, with its own methodName.
     */
    fun fetchFareEstimate(
        apiRequest: JSONObject,
        apiCallback: ResponseListener
    ) {
        apiRequest.put("methodName", "rider.ride.estimate.fareAndArrivalNearBy")
        val requestBody = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            apiRequest.toString()
        )

        val request = apiService?.requestFare(requestBody)
        request?.enqueue(object : Callback<ApiResponse<Any>> {
            override fun onResponse(
                call: Call<ApiResponse<Any>>,
                response: Response<ApiResponse<Any>>
            ) {
                handleResponse(apiCallback, response, 16)
            }

            override fun onFailure(call: Call<ApiResponse<Any>>, t: Throwable) {
                apiCallback.onFailure(
                    FailureResult(
                        16,
                        extractErrorMessage(this@ApiController, t)
                    )
                )
            }
        })
    }

    /**
     * Code 15 goes through RideApi's fetchReceipt call with the same JSON body shape as the
     * requestFare methods.
     */
    fun fetchRideClasses(apiRequest: JSONObject, apiCallback: ResponseListener) {

        apiRequest.put("methodName", "rider.ride.class.list")
        val requestBody = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            apiRequest.toString()
        )

        val request = apiService?.fetchReceipt(requestBody)
        request?.enqueue(object : Callback<ApiResponse<Any>> {
            override fun onResponse(
                call: Call<ApiResponse<Any>>,
                response: Response<ApiResponse<Any>>
            ) {
                handleResponse(apiCallback, response, 15)
            }

            override fun onFailure(call: Call<ApiResponse<Any>>, t: Throwable) {
                apiCallback.onFailure(
                    FailureResult(
                        15,
                        extractErrorMessage(this@ApiController, t)
                    )
                )

            }
        })
    }

    /**
     * Code 12; apart from methodName the body is exactly what the caller put in the JSONObject.
     */
    fun fetchRideHistory(
        apiRequest: JSONObject,
        apiCallback: ResponseListener
    ) {

        apiRequest.put("methodName", "rider.ride.history")
        val requestBody = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            apiRequest.toString()
        )

        val request = apiService?.requestFare(requestBody)
        request?.enqueue(object : Callback<ApiResponse<Any>> {
            override fun onResponse(
                call: Call<ApiResponse<Any>>,
                response: Response<ApiResponse<Any>>
            ) {
                handleResponse(apiCallback, response, 12)
            }

            override fun onFailure(call: Call<ApiResponse<Any>>, t: Throwable) {
                apiCallback.onFailure(
                    FailureResult(
                        12,
                        extractErrorMessage(this@ApiController, t)
                    )
                )

            }
        })
    }

    /**
     * Codes 29 and 24 both go through sendFeedback and differ only in methodName and service code.
     */
    fun fetchWithdrawalList(apiRequest: JSONObject, apiCallback: ResponseListener) {
        apiRequest.put("methodName", "user.account.withdrawal.list")
        val requestBody = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            apiRequest.toString()
        )

        val request = apiService?.sendFeedback(requestBody)
        request?.enqueue(object : Callback<ApiResponse<Any>> {
            override fun onResponse(call: Call<ApiResponse<Any>>, response: Response<ApiResponse<Any>>) {
               handleResponse(apiCallback, response, 29)
            }
            override fun onFailure(call: Call<ApiResponse<Any>>, t: Throwable) {
                apiCallback.onFailure(
                    FailureResult(
                        29,
                        extractErrorMessage(this@ApiController, t)
                    )
                )

            }

        })
    }

    /**
     * Code 24; see fetchWithdrawalList for the shared call.
     */
    fun fetchDepositList(apiRequest: JSONObject, apiCallback: ResponseListener) {
        apiRequest.put("methodName", "user.account.deposit.list")
        val requestBody = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            apiRequest.toString()
        )

        val request = apiService?.sendFeedback(requestBody)
        request?.enqueue(object : Callback<ApiResponse<Any>> {
            override fun onResponse(call: Call<ApiResponse<Any>>, response: Response<ApiResponse<Any>>) {
                handleResponse(apiCallback, response, 24)
            }
            override fun onFailure(call: Call<ApiResponse<Any>>, t: Throwable) {
                apiCallback.onFailure(
                    FailureResult(
                        24,
                        extractErrorMessage(this@ApiController, t)
                    )
                )

            }

        })
    }

    /**
     * Code 19; as for every request here, a 422 whose body carries 27, 15, 20 or 121 is handled as
     * an account status rather than reported as a plain cancel failure.
     */
    fun cancelRide(apiRequest: JSONObject, apiCallback: ResponseListener) {
        apiRequest.put("methodName", "rider.ride.inride.cancel")
        val requestBody = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            apiRequest.toString()
        )

        val request = apiService?.requestFare(requestBody)
        request?.enqueue(object : Callback<ApiResponse<Any>> {

            override fun onResponse(
                call: Call<ApiResponse<Any>>, response: Response<ApiResponse<Any>>
            ) {
                handleResponse(apiCallback, response, 19)
            }

            override fun onFailure(call: Call<ApiResponse<Any>>, t: Throwable) {
                apiCallback.onFailure(
                    FailureResult(
                        19,
                        extractErrorMessage(this@ApiController, t)
                    )
                )
            }
        })
    }

    /**
     * Code 18; the listener gets a SuccessResult only for status 200 with a parsed body.
     */
    fun rateRide(apiRequest: JSONObject, apiCallback: ResponseListener) {

        apiRequest.put("methodName", "rider.ride.rating")
        val requestBody = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            apiRequest.toString()
        )

        val request = apiService?.requestFare(requestBody)
        request?.enqueue(object : Callback<ApiResponse<Any>> {
            override fun onResponse(
                call: Call<ApiResponse<Any>>,
                response: Response<ApiResponse<Any>>
            ) {
                handleResponse(apiCallback, response, 18)
            }

            override fun onFailure(call: Call<ApiResponse<Any>>, t: Throwable) {
                apiCallback.onFailure(
                    FailureResult(
                        18,
                        extractErrorMessage(this@ApiController, t)
                    )
                )

            }
        })
    }

    /**
     * Code 31, sent like cancelRide through requestFare but with a different methodName.
     */
    fun declineRideCancel(apiRequest: JSONObject, apiCallback: ResponseListener) {

        apiRequest.put("methodName", "rider.ride.inride.dcancel")
        val requestBody = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            apiRequest.toString()
        )

        val request = apiService?.requestFare(requestBody)
        request?.enqueue(object : Callback<ApiResponse<Any>> {
            override fun onResponse(
                call: Call<ApiResponse<Any>>,
                response: Response<ApiResponse<Any>>
            ) {
                handleResponse(apiCallback, response, 31)

            }

            override fun onFailure(call: Call<ApiResponse<Any>>, t: Throwable) {
                apiCallback.onFailure(
                    FailureResult(
                        31,
                        extractErrorMessage(this@ApiController, t)
                    )
                )

            }
        })
    }

    /**
     * Code 14, sent through requestFare with the caller's JSONObject.
     */
    fun validateLocation(apiRequest: JSONObject, apiCallback: ResponseListener) {

        apiRequest.put("methodName", "rider.ride.estimate.validateLocation")
        val requestBody = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            apiRequest.toString()
        )

        val request = apiService?.requestFare(requestBody)
        request?.enqueue(object : Callback<ApiResponse<Any>> {
            override fun onResponse(
                call: Call<ApiResponse<Any>>,
                response: Response<ApiResponse<Any>>
            ) {
                handleResponse(apiCallback, response, 14)
            }

            override fun onFailure(call: Call<ApiResponse<Any>>, t: Throwable) {
                apiCallback.onFailure(
                    FailureResult(
                        14,
                        extractErrorMessage(this@ApiController, t)
                    )
                )

            }
        })
    }

    /**
     * Code 35; see fetchRideLocations for the shared pattern.
     */
    fun fetchReferralList(apiRequest: JSONObject, apiCallback: ResponseListener) {

        apiRequest.put("methodName", "user.referral.list")
        val requestBody = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            apiRequest.toString()
        )

        val request = apiService?.requestFare(requestBody)
        request?.enqueue(object : Callback<ApiResponse<Any>> {
            override fun onResponse(
                call: Call<ApiResponse<Any>>,
                response: Response<ApiResponse<Any>>
            ) {
                handleResponse(apiCallback, response, 35)
            }

            override fun onFailure(call: Call<ApiResponse<Any>>, t: Throwable) {
                apiCallback.onFailure(
                    FailureResult(
                        35,
                        extractErrorMessage(this@ApiController, t)
                    )
                )

            }
        })
    }


    /**
     * Code 38, sent through fetchInvoice.
     */
    fun fetchPromoList(apiRequest: JSONObject, apiCallback: ResponseListener) {

        apiRequest.put("methodName", "user.promoList")
        val requestBody = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            apiRequest.toString()
        )

        val request = apiService?.fetchInvoice(requestBody)
        request?.enqueue(object : Callback<ApiResponse<Any>> {
            override fun onResponse(
                call: Call<ApiResponse<Any>>,
                response: Response<ApiResponse<Any>>
            ) {
                handleResponse(apiCallback, response, 38)
            }

            override fun onFailure(call: Call<ApiResponse<Any>>, t: Throwable) {
                apiCallback.onFailure(
                    FailureResult(
                        38,
                        extractErrorMessage(this@ApiController, t)
                    )
                )

            }
        })
    }

    /**
     * Code 39, sent through fetchPromotions; a rejection arriving as 422 reaches the listener as
     * the parsed ApiResponse unless its code is one that handleResponse treats specially.
     */
    fun validatePromo(apiRequest: JSONObject, apiCallback: ResponseListener) {

        apiRequest.put("methodName", "user.promoValidate")
        val requestBody = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            apiRequest.toString()
        )

        val request = apiService?.fetchPromotions(requestBody)
        request?.enqueue(object : Callback<ApiResponse<Any>> {
            override fun onResponse(
                call: Call<ApiResponse<Any>>,
                response: Response<ApiResponse<Any>>
            ) {
                handleResponse(apiCallback, response, 39)
            }

            override fun onFailure(call: Call<ApiResponse<Any>>, t: Throwable) {
                apiCallback.onFailure(
                    FailureResult(
                        39,
                        extractErrorMessage(this@ApiController, t)
                    )
                )

            }
        })
    }


    /**
     * Code 11; unlike the JSON methods, the token and the methodName go to verifyToken as two
     * separate text/plain parts, and the token string is sent as given.
     */
    fun registerFcmToken(fcmToken: String, apiCallback: ResponseListener) {
        val token =
            RequestBody.create(MediaType.parse("text/plain"), fcmToken)
        val methodName = RequestBody.create(MediaType.parse("text/plain"), "user.fcm.add")

        val request = apiService?.verifyToken(token, methodName)
        request?.enqueue(object : Callback<ApiResponse<Any>> {
            override fun onResponse(
                call: Call<ApiResponse<Any>>,
                response: Response<ApiResponse<Any>>
            ) {
                handleResponse(apiCallback, response, 11)
            }

            override fun onFailure(call: Call<ApiResponse<Any>>, t: Throwable) {
                apiCallback.onFailure(
                    FailureResult(
                        11,
                        extractErrorMessage(this@ApiController, t)
                    )
                )

            }
        })
    }


    /**
     * Code 8; the file is sent as a multipart part named "file" with the file's own name and an
     * image/jpeg type whatever it holds, next to a text methodName part. The file is read when
     * OkHttp writes the request, so it must still exist then.
     */
    fun uploadProfilePicture(
        profilePic: File, apiCallback: ResponseListener
    ) {

        val methodName =
            RequestBody.create(MediaType.parse("text/plain; charset=utf-8"), "user.file.profile.upload")

        val requestBody: RequestBody = RequestBody.create(MediaType.parse("image/jpeg"), profilePic)
        val bodyFront = MultipartBody.Part.createFormData(
            "file",
            profilePic.name,
            requestBody
        )

        val request = apiService?.uploadFile(bodyFront, methodName)
        request?.enqueue(object : Callback<ApiResponse<Any>> {
            override fun onResponse(
                call: Call<ApiResponse<Any>>,
                response: Response<ApiResponse<Any>>
            ) {
                handleResponse(apiCallback, response, 8)
            }

            override fun onFailure(call: Call<ApiResponse<Any>>, t: Throwable) {
                apiCallback.onFailure(
                    FailureResult(
                        8,
                        extractErrorMessage(this@ApiController, t)
                    )
                )

            }
        })
    }

    /**
     * Running this on a thread lifts every StrictMode check for that thread only; nothing here
     * sends a request.
     */
    override fun run() {
        StrictMode.setThreadPolicy(
            StrictMode.ThreadPolicy.Builder()
                .permitAll().build()
        )
    }

    /**
     * Companion state is process-wide: the singleton, both Retrofit services and the pending list
     * are shared by every caller.
     */
    companion object {

        /**
         * Set on the first online getInstance or getInstanceWithAction call and not cleared
         * anywhere in this class.
         */
        private var instance: ApiController? = null

        private const val TAG = "ApiController"
        /**
         * Assigned in the init block; every request method reads it with ?., so a null service
         * sends nothing.
         */
        private var apiService: RideApi? = null
        private var geocodeService: PlaceSearchApi? = null
        /**
         * Added to by enqueueRequest and replaced with an empty list by handleResponse and
         * handleTypedResponse; within this class only enqueueRequest changes it under a lock.
         */
        var pendingRequests = ArrayList<TaskResult>()

        /**
         * Forces a Firebase token refresh when at least 50 minutes of clock time lie between the
         * time stored under "tokenTime" and now, and does nothing if no time is stored. Only hour
         * and minute are compared: a stamp at 23:30 checked at 00:15 gives a negative first
         * difference, so the gap is rebuilt as 30 minutes to midnight plus 15 after it, 45
         * minutes, and nothing is refreshed; 10:00 against 10:55 gives 55 and the refresh runs.
         */
        fun refreshTokenIfNeeded() {
            val preferences = BravoRiderApplication.appContext!!
                .getSharedPreferences("bravo_rider_app", Context.MODE_PRIVATE)
            val tokenTimestamp = preferences.getLong("tokenTime", 0)
            if (tokenTimestamp != 0L) {
                // The pattern uses the default locale and time zone, and each time is formatted
                // then parsed, so both values become times of day on one reference date.
                val simpleDateFormat = SimpleDateFormat("HH:mm")
                val date1 = Date()
                date1.time = tokenTimestamp
                val date2 = Date()
                date2.time = System.currentTimeMillis()
                val timeDifference: Long

                val date1Compare = simpleDateFormat.parse(simpleDateFormat.format(date1))
                val date2Compare = simpleDateFormat.parse(simpleDateFormat.format(date2))
                val millionSeconds =
                    date2Compare.time - date1Compare.time

                if (millionSeconds < 0) {
                    // SimpleDateFormat is lenient by default, so "24:00" parses to midnight at the
                    // end of the reference day, 1440 minutes after "00:00".
                    val dayEnd = simpleDateFormat.parse("24:00")
                    val dayStart = simpleDateFormat.parse("00:00")

                    val untilDayEnd = dayEnd.time - date1Compare.time
                    timeDifference = date2Compare.time - dayStart.time + untilDayEnd
                } else {
                    timeDifference = millionSeconds
                }

                // One day in milliseconds, 86,400,000; multiplying by 24.toLong() makes the
                // product a Long.
                val epochMillis = 1000 * 60 * 60 * 24.toLong()
                val difference =
                    timeDifference - timeDifference / epochMillis * epochMillis
                val hours = difference / (1000 * 60 * 60)
                // minutes uses the full timeDifference, which is already under 1440 minutes
                // because both inputs are times of day.
                val minutes = (timeDifference / (1000 * 60)).toInt()
                // At 50 minutes or more getIdToken(true) forces a new token and
                // TokenRefreshListener receives the result; with no signed-in user nothing is
                // requested.
                if (minutes >= 50) {
                    val mAuth = FirebaseAuth.getInstance()
                    val currentUser = mAuth?.currentUser
                    currentUser?.getIdToken(true)?.addOnCompleteListener(TokenRefreshListener)
                }
            }
        }

        /**
         * Returns null when Connectivity reports no network, after showing a no-internet snackbar
         * on the current activity and logging the event, so every caller must handle null. When
         * online it dismisses any current snackbar, checks the token age, and on first use creates
         * the singleton with this context, which the singleton keeps from then on.
         */
        fun getInstance(mContext: Context): ApiController? {
            if (!Connectivity.isNetworkConnected(mContext)) {
                val mApp = BravoRiderApplication.instance
                if (mApp != null) {
                    val mActivity = mApp.currentActivity
                    if (mActivity != null) {
                        val mView = mActivity.window?.decorView?.rootView
                        SnackbarUtils.showSnackbar(
                            mActivity, mView,
                            mActivity.getString(R.string.no_internet_connection)!!,
                            false
                        )
                    }
                }

                Analytics.logNoConnection()

                return null

            } else {
                SnackbarUtils.dismissCurrent()
                refreshTokenIfNeeded()
                if (instance == null) {
                    instance = ApiController(mContext)
                }
                return instance
            }
        }

        /**
         * Same as getInstance, except that the offline snackbar carries a close action and, when
         * online, any current snackbar is left in place.
         */
        fun getInstanceWithAction(mContext: Context): ApiController? {
            if (!Connectivity.isNetworkConnected(mContext)) {
                val mApp = BravoRiderApplication.instance
                if (mApp != null) {
                    val mActivity = mApp.currentActivity
                    if (mActivity != null) {
                        val mView = mActivity.window?.decorView?.rootView
                        SnackbarUtils.showSnackbarWithAction(
                            mActivity,
                            mView,
                            mActivity.getString(R.string.no_internet_connection)!!,
                            mActivity.getString(R.string.close)!!,
                            false
                        )
                    }
                }

                Analytics.logNoConnection()
                return null

            } else {
                refreshTokenIfNeeded()
                if (instance == null) {
                    instance = ApiController(mContext)
                }
                return instance
            }
        }

        /**
         * Picks the throwable's message, then its localizedMessage, then a fixed text, rewrites
         * parse-style errors, and logs the result at error level under TAG before returning it.
         */
        fun extractErrorMessage(apiController: ApiController, throwable: Throwable): String {
            var message: String?
            try {
                message = if (throwable.message != null) {
                    throwable.message.toString()
                } else if (throwable.localizedMessage != null) {
                    throwable.localizedMessage
                } else {
                    "Something went wrong. Please try again later!"
                }
            } catch (e: Exception) {
                e.printStackTrace()
                message = "Something went wrong. Please try again later!"
            }

            if (message!!.lowercase(Locale.getDefault()).contains("end of input")) {

                message = "Network Error"

            }
            Log.e(TAG, message!!)
            return message
        }
    }

    /**
     * Entry point for every service code: it records the request in pendingRequests, replacing an
     * earlier entry with the same code, then sends it. data must be non-null for codes routed to
     * the JSON-body methods, and body must have the type its branch casts to, such as
     * VerificationRequest for 20 and 3 or File for 8; otherwise data!! or the cast throws inside
     * the lock after the entry is recorded. An unknown code is recorded, but nothing is sent and
     * the listener is never called.
     */
    fun enqueueRequest(
        data: JSONObject?, body: Any?,
        serviceCode: Int, apiCallback: ResponseListener
    ) {
        // The lock is this singleton, so concurrent callers do not interleave their list updates;
        // the sends are asynchronous, so results arrive after the lock is released and in any
        // order.
        synchronized(this) {

            // A probe carrying only requestId is used for the lookup, so matching depends on
            // TaskResult's equality; if that compares requestId, a second request with the same
            // code replaces the first instead of adding another entry.
            val taskResult = TaskResult()
            taskResult.requestId = serviceCode

            val index = pendingRequests.indexOf(taskResult)


            if (index == -1) {
                pendingRequests.add(TaskResult(data, body, serviceCode, apiCallback))

            } else {
                pendingRequests.set(index, TaskResult(data, body, serviceCode, apiCallback))
            }

            // The branches below form three groups: codes that build a typed request object and
            // set its methodName, codes that send only a part naming the method, and codes that
            // pass data to one of the methods above.
            if (serviceCode == 20) {

                val apiRequest = body as VerificationRequest

                // setMethodName changes the caller's request object in place, as later branches do
                // with theirs.
                apiRequest.setMethodName("auth.loginOrRegister.pin.send")

                val request = apiService?.requestPayment(apiRequest)
                // The result goes to ResponseCallback20 together with this controller and the
                // listener, instead of to an inline callback.
                request?.enqueue(ResponseCallback20(this@ApiController, apiCallback))
            } else if (serviceCode == 3) {

                val apiRequest = body as VerificationRequest
                apiRequest.setMethodName("auth.loginOrRegister")
                val request = apiService?.requestPayment(apiRequest)
                request?.enqueue(ResponseCallback3(this@ApiController, apiCallback))
            } else if (serviceCode == 21) {

                val apiRequest = body as LoginRequest
                apiRequest.setMethodName("user.email.pin.send")
                val request = apiService?.registerDevice(apiRequest)
                request?.enqueue(ResponseCallback21(this@ApiController, apiCallback))
            } else if (serviceCode == 22) {

                val apiRequest = body as LoginRequest
                apiRequest.setMethodName("user.email.pin.verify")
                val request = apiService?.registerDevice(apiRequest)
                request?.enqueue(ResponseCallback22(this@ApiController, apiCallback))
            } else if (serviceCode == 9) {
                // Codes 9, 10, 25, 26, 28, 32, 40, 41 and 42 ignore data and body; the part naming
                // the method is the whole request.
                val methodName = RequestBody.create(
                    MediaType.parse("text/plain"),
                    "rider.balance"
                )
                val request = apiService?.fetchSettings(methodName)
                request?.enqueue(ResponseCallback9(this@ApiController, apiCallback))

            } else if (serviceCode == 10) {
                val methodName =
                    RequestBody.create(MediaType.parse("text/plain"), "user.support")
                val request = apiService?.fetchProfile(methodName)
                request?.enqueue(ResponseCallback10(this@ApiController, apiCallback))
            } else if (serviceCode == 26) {

                // Same single-part request as code 10, but the part is typed
                // application/x-www-form-urlencoded.
                val methodName = RequestBody.create(
                    MediaType.parse("application/x-www-form-urlencoded"),
                    "user.account.deposit.method.simsim.send"
                )
                val request = apiService?.fetchProfile(methodName)
                request?.enqueue(SimSimSendCallback(this@ApiController, apiCallback))

            } else if (serviceCode == 40) {

                // The part carries the bare method name with a JSON media type.
                val methodName = RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"),
                    "user.account.deposit.method.finja.fetch"
                )

                val request = apiService?.fetchRoute(methodName)
                request?.enqueue(FinjaFetchCallback(this@ApiController, apiCallback))

            } else if (serviceCode == 27) {

                // Code 27 needs a PaymentRequest body.
                val apiRequest = body as PaymentRequest
                apiRequest.setMethodName("user.account.deposit.method.simsim.verify")
                val request = apiService?.postRaw(apiRequest)
                request?.enqueue(SimSimVerifyCallback(this@ApiController, apiCallback))

            } else if (serviceCode == 24) {
                // Codes that reuse the methods above pass data through them, which adds methodName
                // to it.
                fetchDepositList(data!!, apiCallback)
            } else if (serviceCode == 29) {
                fetchWithdrawalList(data!!, apiCallback)
            } else if (serviceCode == 28) {
                val methodName = RequestBody.create(
                    MediaType.parse("text/plain"),
                    "user.account.balance"
                )
                val request = apiService?.fetchProfile(methodName)
                request?.enqueue(ResponseCallback28(this@ApiController, apiCallback))
            } else if (serviceCode == 25) {
                val methodName = RequestBody.create(
                    MediaType.parse("text/plain"),
                    "user.account.deposit.method.list"
                )
                val request = apiService?.fetchProfile(methodName)
                request?.enqueue(ResponseCallback25(this@ApiController, apiCallback))

            } else if (serviceCode == 32) {
                val methodName =
                    RequestBody.create(MediaType.parse("text/plain"), "auth.support")
                val request = apiService?.updateRide(methodName)
                request?.enqueue(ResponseCallback32(this@ApiController, apiCallback))
            } else if (serviceCode == 11) {
                // Code 11 takes the FCM token as the body, cast to String.
                registerFcmToken(body as String, apiCallback)
            } else if (serviceCode == 13) {
                val methodName =
                    RequestBody.create(MediaType.parse("text/plain"), "rider.pendings")
                val request = apiService?.fetchHistory(methodName)
                request?.enqueue(ResponseCallback13(this@ApiController, apiCallback))
            } else if (serviceCode == 15) {
                fetchRideClasses(data!!, apiCallback)
            } else if (serviceCode == 12) {
                fetchRideHistory(data!!, apiCallback)
            } else if (serviceCode == 16) {
                fetchFareEstimate(data!!, apiCallback)
            } else if (serviceCode == 17) {
                requestRide(data!!, apiCallback)
            } else if (serviceCode == 18) {
                rateRide(data!!, apiCallback)
            } else if (serviceCode == 19) {
                cancelRide(data!!, apiCallback)
            } else if (serviceCode == 41) {
                val methodName = RequestBody.create(
                    MediaType.parse("text/plain"),
                    "rider.ride.inride.cancelHtml"
                )
                val request = apiService?.fetchNotifications(methodName)
                request?.enqueue(ResponseCallback41(this@ApiController, apiCallback))
            } else if (serviceCode == 31) {
                declineRideCancel(data!!, apiCallback)
            } else if (serviceCode == 23) {
                fetchRideLocations(data!!, apiCallback)
            } else if (serviceCode == 14) {
                validateLocation(data!!, apiCallback)
            } else if (serviceCode == 4) {
                val apiRequest = body as UserProfile
                apiRequest.setMethodName("user.profile.update")
                val request = apiService?.updateProfile(apiRequest)
                request?.enqueue(ProfileUpdateCallback(this@ApiController, apiCallback))
            } else if (serviceCode == 8) {
                // Code 8 takes the image File as the body.
                uploadProfilePicture(body as File, apiCallback)
            } else if (serviceCode == 34) {

                val apiRequest = body as RouteDirections
                // RouteDirections takes methodName as a property instead of through a setter.
                apiRequest.methodName = "user.map.route"
                val request = apiService?.fetchDriverLocation(apiRequest)
                request?.enqueue(RoutesCallback(this@ApiController, apiCallback))

            } else if (serviceCode == 35) {
                fetchReferralList(data!!, apiCallback)
            } else if (serviceCode == 36) {

                val apiRequest = body as TextPair

                // When geocodeService is null neither a request nor any callback follows, while
                // the entry stays in pendingRequests.
                if (geocodeService != null) {
                    // first and second of the TextPair become the two arguments of reverseGeocode.
                    val request = geocodeService?.reverseGeocode(apiRequest.first, apiRequest.second)
                    request?.enqueue(
                        PlaceSearchCallback(
                            this@ApiController,
                            apiCallback
                        )
                    )
                }

            } else if (serviceCode == 37) {
                // The body is the same TextPair as for code 36: the search name and the city code.
                val apiRequest = body as TextPair

                if (geocodeService != null) {
                    // A missing second value is filled in on the caller's TextPair before sending,
                    // so the caller sees the default afterwards.
                    if (apiRequest.second == null) {
                        apiRequest.second = "LHR"
                    }
                    // Results of both geocode codes go to their own callback classes rather than
                    // to an inline callback.
                    val request = geocodeService?.searchPlaces(apiRequest.first, apiRequest.second)
                    request?.enqueue(
                        PlaceDetailCallback(
                            this@ApiController,
                            apiCallback
                        )
                    )
                }

            } else if (serviceCode == 38) {
                fetchPromoList(data!!, apiCallback)
            } else if (serviceCode == 39) {
                validatePromo(data!!, apiCallback)
            } else if (serviceCode == 42) {
                val methodName =
                    RequestBody.create(MediaType.parse("text/plain"), "user.profile.info")
                val request = apiService?.cancelRide(methodName)
                request?.enqueue(ProfileInfoCallback(this@ApiController, apiCallback))
            } else if (serviceCode == 43) {
                // Code 43 takes a RideMessage body.
                val apiRequest = body as RideMessage
                apiRequest.setMethodName("rider.ride.dispute")
                val request = apiService?.submitRating(apiRequest)
                request?.enqueue(DisputeCallback(this@ApiController, apiCallback))
            }

        }
    }
}

/*
 * Branches on the raw HTTP status of a routes reply and reports to the listener under the constant
 * 34. Status 200 and any status other than 422 reset ApiController.pendingRequests to an empty
 * list before reporting. On a 422 the list is kept, and the error body is parsed through owner.
 * Unless owner.isTokenExpired returns true, a failure is reported; otherwise a token refresh is
 * started with PendingRequestRetryListener, which re-sends the newest pending entry.
 */
package app.network.callback

import app.network.model.Routes
import app.network.result.FailureResult
import app.network.result.SuccessResult
import app.rider.remote.ResponseListener
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Handles the routes response; on a 422 with an expired token the Firebase
 * ID token is refreshed instead of reporting a failure.
 */
class RoutesCallback(private val owner: ApiController, private val callback: ResponseListener?,) : Callback<Routes> {
    override fun onResponse(call: Call<Routes>, response: Response<Routes>) {
        val ad = response.raw()
        // The status is read from the raw OkHttp response, not from response.isSuccessful.
        if (ad.code() == 200) {
            ApiController.pendingRequests = ArrayList()
            // A 200 with no body still reports a failure, using the HTTP status message.
            if (response.isSuccessful && response.body() != null) {
                callback!!.onSuccess(SuccessResult(34, response.body()!!))
            } else {
                callback!!.onFailure(FailureResult(34, ad.message()))
            }
        } else if (ad.code() == 422) {
            // A 422 without an error body cannot be parsed, so the status message is reported.
            if (response.errorBody() == null) {
                callback!!.onFailure(FailureResult(34, ad.message()))
            } else {
                var res = ""
                // string() consumes the error body, so it is read once and the text is kept in
                // res.
                val json = response.errorBody()!!
                    .string()
                res = json ?: ""
                val errMessage =
                    owner.parseResponse(res)
                if (!owner.isTokenExpired(errMessage)) {
                    // If handleAccountStatus returns true, only the message text is reported, or
                    // an empty string when that is null. Otherwise the parsed object itself goes
                    // into FailureResult.
                    if (!owner.handleAccountStatus(errMessage)) {
                        callback!!.onFailure(
                            FailureResult(34, errMessage)
                        )
                    } else {
                        callback!!.onFailure(
                            FailureResult(
                                34, (errMessage.message ?: "")
                            )
                        )
                    }
                } else {
                    val mAuth: FirebaseAuth =
                        FirebaseAuth.getInstance()
                    // If no user is signed in, no refresh starts and the listener receives nothing
                    // for this call.
                    val user: FirebaseUser? = mAuth.currentUser
                    if (user != null) {
                        // Passing true makes Firebase fetch a fresh token instead of returning a
                        // cached one.
                        user.getIdToken(true)?.addOnCompleteListener(PendingRequestRetryListener(owner))
                    }
                }
            }
        } else {
            // Any status other than 200 or 422, for example 500, clears the pending list and fails
            // with the status message.
            ApiController.pendingRequests = ArrayList()
            callback!!.onFailure(FailureResult(34, ad.message()))
        }
    }

    /**
     * Transport errors also use code 34 and the owner's extracted message.
     */
    override fun onFailure(call: Call<Routes>, t: Throwable) {
        callback!!.onFailure(FailureResult(34, ApiController.extractErrorMessage(owner, t)))
    }
}

/*
 * Sends authentication calls through the ApiController singleton, each with a null first argument,
 * a fixed integer as third argument and the caller's ResponseListener. Every method reads the
 * application context first and enqueues nothing when it is null, so the listener is then never
 * called. verifyCode also needs a six-character code and state 1, stores the model in a field and
 * sets its pin before sending.
 */
package app.auth.verification

import android.content.Context
import app.auth.model.VerificationRequest
import app.auth.request.LoginRequest
import app.network.callback.ApiController
import app.payment.model.PaymentRequest
import app.rider.remote.ResponseListener
import app.analytics.Analytics
import com.draverel.rider.app.BravoRiderApplication

class AuthPresenter : AuthRequests {

    /**
     * Read on every access, so a context set after construction is still picked up; it yields
     * appContext as is, null included.
     */
    private val context: Context?
        get() = if (BravoRiderApplication.appContext != null) {
            BravoRiderApplication.appContext
        } else
            null


    private var verification: VerificationRequest? = null
    /**
     * Starts at 1 and is never reassigned in this class, so the state check in verifyCode passes
     * every time.
     */
    private var state: Int? = 1


    override fun requestLogin(requestModel: PaymentRequest, listener: ResponseListener) {
        context?.let {
            ApiController.getInstance(it)?.enqueueRequest(null, requestModel,
                27, listener)
        }
    }


    override fun requestSignup(requestModel: LoginRequest, listener: ResponseListener) {
        context?.let {
            ApiController.getInstance(it)?.enqueueRequest(null, requestModel,
                22, listener)
        }
    }

    override fun requestReset(requestModel: LoginRequest, listener: ResponseListener) {
        context?.let {
            ApiController.getInstance(it)?.enqueueRequest(null, requestModel,
                21, listener)
        }
    }

    override fun requestProfile(listener: ResponseListener) {
        context?.let {
            ApiController.getInstance(it)?.enqueueRequest(null, null,
                26, listener )
        }
    }

    /**
     * The cast throws ClassCastException for any model that is not a VerificationRequest, before
     * any other check runs.
     */
    override fun verifyCode(requestModel: Any, listener: ResponseListener, code: String?) {
        (requestModel as VerificationRequest).let { model ->
            if (requestModel == model) {
                context?.let { context ->
                    if (!code.isNullOrEmpty() && code.length == 6) {
                        verification = model
                        state?.let { state ->
                            if (state == 1) {
                                verification?.let {
                                    it.setPin(code)
                                    Analytics.trackVerifyRequest()
                                    ApiController.getInstance(context)
                                        ?.enqueueRequest(null, verification, 3, listener)
                                }
                            }
                        }
                    }
                }
            }
        }
    }


}

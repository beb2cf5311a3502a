/*
 * Contract for the authentication calls that AuthPresenter implements; each call reports its
 * outcome through the given ResponseListener, and verifyCode takes an untyped model plus the
 * entered code.
 */
package app.auth.verification

import app.auth.request.LoginRequest
import app.payment.model.PaymentRequest
import app.rider.remote.ResponseListener

interface AuthRequests {

    fun requestLogin(requestModel: PaymentRequest, listener: ResponseListener)

    fun requestSignup(requestModel: LoginRequest, listener: ResponseListener)

    fun requestReset(requestModel: LoginRequest, listener: ResponseListener)

    fun requestProfile(listener: ResponseListener)

    fun verifyCode(requestModel: Any, listener: ResponseListener, code: String?)

}

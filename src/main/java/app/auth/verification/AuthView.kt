/*
 * Drives a phone-code verification screen. login hands a VerificationRequest to AuthRequests with
 * this object as the listener, and onSuccess and onFailure turn the server's status code into
 * LiveData updates, toasts, snackbars and a Firebase custom-token sign-in. startCountdown starts a
 * two-minute CountDownTimer and an SMS Retriever receiver together; it runs once at construction
 * and again after several success codes. cancelCountdown stops only the timer, while
 * unregisterSmsReceiver, also run from onCleared, drops the receiver. Every LiveData update goes
 * through postValue, so callbacks on any thread can set them.
 */
package app.auth.verification

import android.content.IntentFilter
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics.Analytics
import app.network.result.FailureResult
import app.network.result.SuccessResult
import app.payment.model.PaymentToken
import app.profile.model.UserRealm
import app.realm.RealmStore
import app.sms.SmsRetrieverReceiver
import app.util.MessageUtil
import app.util.SnackbarUtils
import com.draverel.rider.R
import com.draverel.rider.app.BravoRiderApplication
import app.rider.remote.ResponseListener
import app.rider.remote.ApiResponse
import app.auth.model.VerificationRequest
import com.chaos.view.PinView
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import app.util.CoordinateChain

class AuthView(val repository: AuthRequests) : ViewModel(), ResponseListener {
    private var loginPost: Any? = null
    private var timer: CountDownTimer? = null
    var auth: FirebaseAuth? = null
    var rootView: View? = null
    /**
     * Replaced on every startCountdown and set to null by unregisterSmsReceiver, so at most one
     * receiver from this object is registered at a time.
     */
    var smsReceiver: SmsRetrieverReceiver? = null

    var loading = MutableLiveData<Boolean>()
    var dismissLoading = MutableLiveData<Boolean>()
    var paymentResult = MutableLiveData<PaymentToken>()
    var verifyResult = MutableLiveData<UserRealm>()
    var errorFlag = MutableLiveData<Boolean>()

    private val mutableMessage = MutableLiveData<String>()
    val message: LiveData<String> = mutableMessage

    private val canResend = MutableLiveData(false)
    val canResendLive: LiveData<Boolean> = canResend

    /**
     * Receives millisUntilFinished unchanged, so values are milliseconds: near 120000 right after
     * start, falling by about 1000 each tick. Observers that want seconds divide by 1000.
     */
    private val secondsLeft = MutableLiveData<Long>()
    val secondsLeftLive: LiveData<Long> = secondsLeft

    /**
     * Set to true when the timer finishes or when a failure message contains expire. Only true is
     * posted in this class.
     */
    private val expired = MutableLiveData<Boolean>()
    val expiredLive: LiveData<Boolean> = expired
    var pendingPayment = MutableLiveData<PaymentToken>()

    /** The code read from the verification SMS, for the PIN field. */
    var smsCode = MutableLiveData<String>()

    /**
     * Construction starts the timer and the SMS receiver at once, so a new instance begins
     * counting before login is called.
     */
    init {
        startCountdown()
    }

    /**
     * Requests that are not a VerificationRequest are ignored and get no callback. The view is kept for
     * later snackbars.
     */
    fun login(loginRequest: Any?, view: View?, code: String?, pinView: PinView?) {
        // Stored before the type check, so even an ignored request replaces the view used by later
        // snackbars.
        this.rootView = view
        if (loginRequest is VerificationRequest) {
            loginPost = loginRequest
            // The outcome arrives through this object's onSuccess or onFailure, because it is
            // passed as the ResponseListener.
            repository.verifyCode(loginRequest, this, code)
        }
    }

    fun startCountdown() {
        // Resending stays blocked while a fresh countdown runs; only false is posted to canResend
        // in this class.
        canResend.postValue(false)
        // Stops any running timer first, so two timers never post ticks to the same LiveData.
        cancelCountdown()
        // Runs for 120000 ms with a tick every 1000 ms, about 120 ticks, before onFinish marks the
        // code expired.
        timer = object : CountDownTimer(120_000, 1_000) {
            override fun onFinish() {
                expired.postValue(true)
            }

            override fun onTick(millisUntilFinished: Long) {
                secondsLeft.postValue(millisUntilFinished)
            }
        }.apply { start() }

        // Listen for the verification SMS so the code can be filled in automatically
        try {
            // Drops the receiver from a previous call, so repeated countdowns do not leave extra
            // registrations.
            unregisterSmsReceiver()
            smsReceiver = SmsRetrieverReceiver()
            smsReceiver?.listener = SmsCodeListener(this)
            val intentFilter = IntentFilter()
            intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
            val context = BravoRiderApplication.appContext
            // With a null appContext nothing is registered, yet smsReceiver still holds the new
            // instance.
            context?.registerReceiver(smsReceiver, intentFilter)
            val context1 = BravoRiderApplication.appContext
            var smsRetrieverClient: SmsRetrieverClient? = null
            if (context1 != null) {
                smsRetrieverClient = SmsRetriever.getClient(context1)
            }
            var task: Task<Void>? = null
            if (smsRetrieverClient != null) {
                // Starts a new listen for a matching SMS on every countdown restart; a retrieved
                // message arrives as a broadcast to the receiver registered above.
                task = smsRetrieverClient.startSmsRetriever()
            }
            if (task != null) {
                task.addOnSuccessListener(VoidSuccessListener)
            }
            if (task != null) {
                task.addOnFailureListener(FailureLogListener)
            }
        } catch (e: Exception) {
            // Setup failures are only printed. The timer started above keeps running, so the
            // countdown works without automatic code fill.
            e.printStackTrace()
        }
    }

    /** Ends the loading state once the sign-in has an outcome. */
    fun hideLoading() {
        loading.postValue(false)
        Analytics.hideLoader()
    }

    fun cancelCountdown() {
        if (timer != null) {
            // Only cancels: the stopped timer stays in the field until the next startCountdown
            // replaces it.
            timer?.cancel()
        }
    }

    private fun unregisterSmsReceiver() {
        // With no receiver held there is nothing to unregister.
        val receiver = smsReceiver ?: return
        try {
            BravoRiderApplication.appContext?.unregisterReceiver(receiver)
        } catch (e: IllegalArgumentException) {
            // The receiver was never registered.
        }
        smsReceiver = null
    }

    override fun onCleared() {
        unregisterSmsReceiver()
        super.onCleared()
    }

    override fun onSuccess(successResult: SuccessResult) {
        when (successResult.statusCode) {
            // These codes restart the countdown and receiver, clear loading and show the resend
            // toast when an activity is current. With no current activity the toast is skipped.
            1, 2, 20, 21 -> {
                startCountdown()
                loading.postValue(false)
                val instance = BravoRiderApplication.instance
                if (instance != null) {
                    val currentActivity = instance.currentActivity
                    if (currentActivity != null) {
                        val resource = currentActivity.getString(R.string.successfully_resend_code)
                        resource?.let { MessageUtil.showMessageToast(it) }
                    }
                }
            }
            // Converts the whole ApiResponse to a UserRealm through CoordinateChain.convert and
            // posts it to verifyResult; the cast allows null. It then stops the timer, so no
            // expiry follows a result.
            22 -> {
                loading.postValue(false)
                // Throws ClassCastException if the response is not a ApiResponse.
                val successResponse = successResult.response as ApiResponse<*>

                val user = successResponse.let {
                    CoordinateChain.convert(it, UserRealm::class.java, UserRealm::class.java)
                }
                verifyResult.postValue(user as UserRealm?)
                cancelCountdown()
            }
            // Yields a PaymentToken like 27, but restarts the countdown and posts to
            // pendingPayment without a snackbar.
            26 -> {
                loading.postValue(false)
                startCountdown()
                val successResponse = successResult.response as ApiResponse<*>

                val paymentToken = successResponse.let {
                    CoordinateChain.convert(it, PaymentToken::class.java, PaymentToken::class.java)
                }
                pendingPayment.postValue(paymentToken as PaymentToken?)
            }
            // Leaves loading unchanged and signs in to Firebase with the user's customToken;
            // TokenTaskListener receives the task result together with userRealm.
            3 -> {
                val successResponse = successResult.response as ApiResponse<*>

                var token: String? = ""
                val userRealm = successResponse.let {
                    CoordinateChain.convert(it, UserRealm::class.java, UserRealm::class.java)
                } as UserRealm?
                auth = FirebaseAuth.getInstance()
                // With a null userRealm no sign-in starts and nothing is posted.
                if (userRealm != null) {
                    if (userRealm.customToken != null) {
                        token = userRealm.customToken
                    }
                    if (token != null) {
                        auth?.signInWithCustomToken(token)?.addOnCompleteListener(TokenTaskListener(this, userRealm))
                    }
                }
            }
            // Posts the PaymentToken, shows a success snackbar on rootView and stores true under
            // verifyWallet. Status codes with no branch here fall through with no effect.
            27 -> {
                loading.postValue(false)
                val successResponse = successResult.response as ApiResponse<*>

                val paymentToken = successResponse.let {
                    CoordinateChain.convert(it, PaymentToken::class.java, PaymentToken::class.java)
                }
                paymentResult.postValue(paymentToken as PaymentToken?)
                SnackbarUtils.showSnackbarWithAction(
                    BravoRiderApplication.appContext,
                    rootView,
                    BravoRiderApplication.instance?.currentActivity?.getString(R.string.amount_added_successfully),
                    BravoRiderApplication.instance?.currentActivity?.getString(R.string.close),
                    true
                )
                // appContext must be non-null at this point, or the !! throws before the flag is
                // saved.
                CoordinateChain.saveBoolean(BravoRiderApplication.appContext!!, "bravo_rider_app", 0, "verifyWallet", true)
            }
        }
    }

    override fun onFailure(failureResult: FailureResult) {
        errorFlag?.postValue(true)
        loading.postValue(false)
        val code = failureResult.statusCode
        val message = failureResult.message
        // Case-sensitive substring test: Code expired and expires soon both match, Expired does
        // not. A match stops the timer and marks the code expired at once.
        if (message.contains("expire")) {
            cancelCountdown()
            expired.postValue(true)
        }
        // Shown for every failure, whatever its code.
        SnackbarUtils.showSnackbarWithAction(
            BravoRiderApplication.appContext,
            rootView,
            failureResult.message,
            BravoRiderApplication.instance?.currentActivity?.getString(R.string.close),
            false
        )
        Analytics.hideLoader()
        dismissLoading.postValue(true)
        // Code 22 also gets a toast with the same message, on top of the snackbar.
        if (code == 22) {
            MessageUtil.showMessageToast(message)
        }
    }
}

/*
 * Collects a six-digit code and sends it into one of several verification flows, chosen by the
 * request type passed in the fragment's arguments. newInstance nests the caller's bundle under
 * argKey, and onCreateView unpacks the serialized request that matches the type into one of three
 * fields, gets an AuthView, adjusts the title and layout, wires the buttons and starts observing
 * the view model. The nested helper classes read and change the fragment's public fields, so they
 * share its state. Each helper picks its behaviour by a kind number. LiveData results update the
 * resend countdown, the loader and the verify button, and successful outcomes run a callback and
 * pop the back stack.
 */
package app.auth.verification

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.analytics.Analytics
import app.network.callback.ApiController
import app.auth.request.LoginRequest
import app.auth.request.RegisterRequest
import app.auth.model.VerificationRequest
import app.databinding.OtpActivityBinding
import app.listener.Callback
import app.payment.model.PaymentRequest
import app.realm.RealmStore
import app.di.ServiceLocator
import app.ui.base.BaseHomeFragment
import app.util.AppConstants
import app.util.AppUtils
import app.util.CoordinateChain
import app.util.MessageUtil
import com.draverel.rider.R
import com.draverel.rider.app.BravoRiderApplication
import com.chaos.view.PinView

class OtpFragment : BaseHomeFragment() {
    /**
     * newInstance stores the caller's bundle under this key and onCreateView reads the same key,
     * so the two must stay in step.
     */
    val argKey = "param1"
    /**
     * Stays 1 when there are no arguments or no nested bundle; otherwise Bundle.getInt returns 0
     * for a missing key, and 0 falls into the registration branch.
     */
    var requestType: Int? = 1
    var requestArgs: Bundle? = null
    /**
     * Filled only for type 3, although its class is LoginRequest; it stays null for the other
     * types.
     */
    var emailRequest: LoginRequest? = null
    /**
     * Filled only for type 1, and read by the login branches of the click helpers, which throw
     * TypeCastException when it is null.
     */
    var loginRequest: VerificationRequest? = null
    /**
     * Filled for type 4 from the arguments and may later be replaced by the pendingPayment
     * observer.
     */
    var simSimRequest: PaymentRequest? = null
    var viewModel: AuthView? = null
    /**
     * Set only by newInstance and not stored in the arguments bundle; it is run on type 4 success.
     */
    var navigationCallback: Callback? = null
    /**
     * Cleared in onDestroy; the helpers reach views through safe calls, except requestFocusTextOf,
     * which dereferences it with !!.
     */
    var binding: OtpActivityBinding? = null

    companion object {
        /**
         * Held in the companion, so it is shared by every instance; the verifyResult observer runs
         * it and then sets it to null, so one assignment fires at most once.
         */
        var pendingCallback: Callback? = null

        /**
         * Wraps the request data under argKey, as onCreateView reads it, and keeps the callback
         * that runs when the flow finishes.
         */
        fun newInstance(requestArgs: Bundle, callback: Callback?): OtpFragment {
            val fragment = OtpFragment()
            val outerBundle = Bundle()
            outerBundle.putBundle(fragment.argKey, requestArgs)
            fragment.arguments = outerBundle
            fragment.navigationCallback = callback
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without attaching to the container; the root is what onCreateView returns at
        // the end.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_otp, container, false)
        binding?.otpView?.requestFocus()

        if (arguments != null) {
            requestArgs = arguments!!.getBundle(argKey)
            if (requestArgs != null) {
                // Request types: 1 login, 3 e-mail verification, 4 SimSim, anything else registration
                requestType = requestArgs!!.getInt(AppConstants.dataTypeKey)
                if (requestType == 1) {
                    // A missing entry gives null and throws TypeCastException; an entry of another
                    // class throws ClassCastException at the cast.
                    loginRequest = requestArgs!!.getSerializable(AppConstants.registerPostPath)
                            as VerificationRequest?
                            ?: throw kotlin.TypeCastException("null cannot be cast to non-null type com.draverel.rider.ui.login.LoginUserPost")
                } else if (requestType == 3)
                    emailRequest = requestArgs!!.getSerializable(AppConstants.registerPostPath)
                            as LoginRequest?
                            ?: throw kotlin.TypeCastException("null cannot be cast to non-null type com.draverel.rider.models.postrequests.EmailVerificationPost")
                else if (requestType == 4)
                    // Type 4 reads walletPostPath, unlike the other types, which all read
                    // registerPostPath.
                    simSimRequest = requestArgs!!.getSerializable(AppConstants.walletPostPath)
                            as PaymentRequest?
                            ?: throw kotlin.TypeCastException("null cannot be cast to non-null type com.draverel.rider.ui.wallet.add_amount.models.SimSim")
                else {
                    // Only checks that a registration request of the expected type was passed
                    val registerRequest = requestArgs!!.getSerializable(AppConstants.registerPostPath)
                            as RegisterRequest?
                            ?: throw kotlin.TypeCastException("null cannot be cast to non-null type com.draverel.rider.models.postrequests.RegisterUserPost")
                }
            }
        }
        val factory = ServiceLocator.verificationStateFactory
        // Scoped to this fragment and built by the locator's factory, so every observer below
        // shares one AuthView instance.
        viewModel = ViewModelProvider(this, factory)[AuthView::class.java]

        // Only type 4 observes loading and dismissLoading here; both kinds of result end by
        // popping a single back-stack entry.
        if (requestType == 4) {
            binding?.llMsg?.visibility = View.GONE
            binding?.titleText?.text = resources.getString(R.string.simsim_verification)
            viewModel?.loading?.observe(viewLifecycleOwner, BooleanStateObserver)
            viewModel?.dismissLoading?.observe(viewLifecycleOwner, OtpObserver(2, this))
            // The posted value is ignored: any payment result hides the keyboard, runs
            // navigationCallback and leaves the screen.
            viewModel?.paymentResult?.observe(viewLifecycleOwner) {
                val context = BravoRiderApplication.appContext
                if (context != null) binding?.root?.let { root -> AppUtils.hideKeyboard(context, root) }
                navigationCallback?.onResult()
                parentHomeActivity?.supportFragmentManager
                        ?.popBackStack()
            }
        } else if (requestType == 3) {
            binding?.llMsg?.visibility = View.GONE
            binding?.titleText?.text = resources.getString(R.string.email_ver)
        } else {
            val phoneNumber = loginRequest?.number
            // Shows the number with a leading zero, e.g. 3001234567 is displayed as 03001234567.
            binding?.phoneNumber?.text = "0${phoneNumber}"
        }

        binding?.btnVerify?.isEnabled = true
        // Verify and resend go through the debounced listener with OtpActionFunction, while edit and back
        // use plain listeners. The kind numbers select the behaviour inside each class.
        binding?.btnVerify?.let { it.setSafeOnClickListener(OtpActionFunction(0, this@OtpFragment)) }
        // Kind 0 finishes the whole hosting activity, while kind 1 on the back arrow only leaves
        // this screen.
        binding?.editNumber?.setOnClickListener(OtpClickListener(0, this@OtpFragment))
        binding?.resendText?.let { it.setSafeOnClickListener(OtpActionFunction(1, this@OtpFragment)) }
        binding?.btnBackArrow?.setOnClickListener(OtpClickListener(1, this@OtpFragment))

        viewModel?.smsCode?.observe(viewLifecycleOwner) {
            // Fills the pin view with the code the view model posts, so the user does not have to
            // type it.
            binding?.otpView?.setText(it)
        }
        // Kind 0 greys out and disables the resend text whenever canResendLive emits.
        viewModel?.canResendLive?.observe(viewLifecycleOwner, OtpObserver(0, this))
        viewModel?.errorFlag?.observe(viewLifecycleOwner) {
            val button = view?.findViewById<Button>(R.id.btn_verify)
            // Re-enables or disables the verify button found by id; the login branch of the verify
            // helper disables it before sending.
            button?.isEnabled = it
        }
        viewModel?.secondsLeftLive?.observe(viewLifecycleOwner) {
            // The value is divided by 1000 before display, so 30000 is shown as 30 between the two
            // string resources.
            binding?.resendText?.text = "${getString(R.string.resend_code_in)}${it / 1000}${
                getString(
                    R.string._sec
                )
            }"
        }
        // Kind 1 turns the resend text back into the resend-now label and enables it once the
        // countdown has expired.
        viewModel?.expiredLive?.observe(viewLifecycleOwner, OtpObserver(1, this))
        // A non-null pending payment replaces simSimRequest with a new one that keeps only the old
        // amount, takes the new fnToken and resets pin to 0; null emissions are ignored.
        viewModel?.pendingPayment?.observe(viewLifecycleOwner) {
            val simSimRequest:PaymentRequest?
            if (it != null) {
                simSimRequest = PaymentRequest()
                simSimRequest.amount = this.simSimRequest?.amount
                simSimRequest.fnToken = it.fnToken.toString()
                simSimRequest.pin = 0;
                this.simSimRequest = simSimRequest
            }
        }

        // Acts only when a user comes back: it saves the user and sets the stored verify flag
        // before running pendingCallback. It then pops two back-stack entries, where the other
        // exits pop one.
        viewModel?.verifyResult?.observe(viewLifecycleOwner) {
            if(it.userOrNew != null) {
                RealmStore.saveUser(it.userOrNew!!)
                val context = BravoRiderApplication.appContext
                CoordinateChain.saveBoolean(context!!, "bravo_rider_app", Context.MODE_PRIVATE, "verify", true)
                val context1 = BravoRiderApplication.appContext
                if (context1 != null) binding?.root?.let { root -> AppUtils.hideKeyboard(context1, root) }
                pendingCallback?.onResult()
                pendingCallback = null
                parentHomeActivity?.supportFragmentManager?.popBackStack()
                parentHomeActivity?.supportFragmentManager?.popBackStack()
            }
        }
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding is released here rather than in onDestroyView, which only delegates to the
        // superclass.
        binding = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The value is cast to Boolean in every branch even where it is unused, so a value of another
     * type throws ClassCastException. A kind other than 0 to 2 throws NullPointerException.
     */
    class OtpObserver(private val kind: Int, private val fragment: OtpFragment) : Observer<Any?> {
        override fun onChanged(value: Any?) {
            when (kind) {
                0 -> {
                    val resend = value as Boolean
                    fragment.binding
                            ?.resendText?.isEnabled = false
                    // requireActivity throws IllegalStateException if the fragment is no longer
                    // attached when the observer fires.
                    fragment.binding?.resendText?.setTextColor(ContextCompat.getColor(fragment.requireActivity().applicationContext, R.color.dark_grey))
                }
                1 -> {
                    val resend1 = value as Boolean
                    fragment.binding?.resendText?.text = fragment.getString(R.string.resend_code_now)
                    fragment.binding?.resendText?.isEnabled = true
                    fragment.binding?.resendText?.setTextColor(ContextCompat.getColor(fragment.requireActivity().applicationContext, R.color.appBgcolor))
                }
                2 -> {
                    val success = value as Boolean
                    fragment.navigationCallback?.onResult()
                    val applicationContext = BravoRiderApplication.appContext
                    if (applicationContext != null) fragment.binding?.root?.let { root -> AppUtils.hideKeyboard(applicationContext, root) }
                    fragment.parentHomeActivity?.supportFragmentManager
                            ?.popBackStack()
                }
                else -> throw NullPointerException()
            }
        }
    }

    class OtpClickListener(private val kind: Int, private val fragment: OtpFragment) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (kind) {
                0 -> {
                    (fragment.activity as Activity?)?.finish()
                }
                1 -> {
                    fragment.binding?.root?.let { root -> AppUtils.hideKeyboard(fragment.requireContext(), root) }
                    // E-mail and payment flows pop the fragment manager; login and registration go
                    // through the activity's back handling.
                    if (fragment.requestType == 3
                            || fragment.requestType == 4) {
                        fragment.parentHomeActivity?.supportFragmentManager
                                ?.popBackStack()
                    } else {
                        fragment.activity?.onBackPressed()
                    }
                    // A string resource is used as a preference key; when it is non-empty, false
                    // is written under it and committed synchronously.
                    val applicationContext = fragment.resources.getString(R.string.isKeyboardVisible)
                    if (applicationContext != "") {
                        val context1 = BravoRiderApplication.appContext
                        val editor = context1!!.getSharedPreferences("bravo_rider_app", Context.MODE_PRIVATE).edit()
                        editor.putBoolean(applicationContext, false)
                        editor.commit()
                    }
                }
                else -> throw NullPointerException()
            }
        }
    }

    /**
     * Implements Function1 so it can be passed to setSafeOnClickListener, which takes a (View) ->
     * Unit.
     */
    class OtpActionFunction(private val kind: Int, private val fragment: OtpFragment) : Function1<View, Unit> {
        override fun invoke(p1: View) {
            when (kind) {
                0 -> {
                    // Exactly six characters are required; "12345" shows the otp_required toast
                    // and sends nothing.
                    if (fragment.requestFocusTextOf().length == 6) {
                        when {
                            fragment.requestType == 3 ->
                                if (fragment.emailRequest != null) {
                                    // Type 3 first calls login with a null request, then stores
                                    // the code as pin and sends the e-mail request through
                                    // requestSignup.
                                    fragment.viewModel?.login(
                                            null, fragment.binding?.root,
                                            fragment.binding?.otpView?.text.toString(), fragment.binding?.otpView
                                    )
                                    try {
                                        fragment.emailRequest?.pin = fragment.requestFocusTextOf()
                                    } catch (e: NumberFormatException) {
                                    }
                                    fragment.viewModel?.let { viewModel ->
                                        val emailRequest = fragment.emailRequest
                                        viewModel.loading.postValue(true)
                                        if (emailRequest != null) {
                                            viewModel.repository.requestSignup(emailRequest, viewModel)
                                        }
                                    }
                                }

                            fragment.requestType == 4 ->
                                if (fragment.simSimRequest != null) {
                                    try {
                                        // "123456" becomes 123456; if parsing fails, pin keeps its
                                        // earlier value, such as the 0 set by the pendingPayment
                                        // observer.
                                        fragment.simSimRequest?.pin = fragment.requestFocusTextOf().toInt()
                                    } catch (e: NumberFormatException) {
                                    }
                                    fragment.viewModel?.login(
                                            null, fragment.binding?.root,
                                            fragment.binding?.otpView?.text.toString(), fragment.binding?.otpView
                                    )
                                    fragment.viewModel?.let { viewModel ->
                                        val simSimRequest = fragment.simSimRequest
                                        viewModel.loading.postValue(true)
                                        if (simSimRequest != null) {
                                            // The payment request, now carrying the pin, is sent
                                            // through requestLogin with the view model as the
                                            // receiver.
                                            viewModel.repository.requestLogin(simSimRequest, viewModel)
                                        }
                                    }
                                }

                            else -> {
                                // Disabled until the errorFlag observer posts true, so a repeated
                                // tap cannot resend while a login is pending.
                                fragment.binding?.btnVerify?.isEnabled = false
                                fragment.viewModel?.login(
                                        fragment.loginRequest
                                                ?: throw kotlin.TypeCastException("null cannot be cast to non-null type com.draverel.rider.ui.login.LoginUserPost"),
                                        fragment.binding?.root,
                                        fragment.binding?.otpView?.text.toString(), fragment.binding?.otpView
                                )
                            }
                        }
                    } else {
                        MessageUtil.showMessageToast(fragment.getString(R.string.otp_required) )
                    }
                }

                // Resend ignores the code length and clears any stored pin before asking for a new
                // code.
                1 -> {
                    when {
                        fragment.requestType == 3 ->
                            if (fragment.emailRequest != null) {
                                fragment.viewModel?.login(
                                        null, fragment.binding?.root,
                                        fragment.binding?.otpView?.text.toString(), fragment.binding?.otpView
                                )

                                fragment.emailRequest?.pin = null;
                                fragment.viewModel?.let { viewModel ->
                                    val emailRequest = fragment.emailRequest
                                    viewModel.loading.postValue(true)
                                    if (emailRequest != null) {
                                        // The e-mail request goes out again through requestReset,
                                        // with its pin set to null.
                                        viewModel.repository.requestReset(emailRequest, viewModel)
                                    }
                                }
                            }

                         fragment.requestType == 4 ->
                            if (fragment.simSimRequest != null) {
                                fragment.simSimRequest?.pin = null
                                fragment.viewModel?.let { viewModel ->
                                    viewModel.loading.postValue(true)
                                    // For payments, resend calls requestProfile without passing
                                    // the payment request.
                                    viewModel.repository.requestProfile(viewModel)
                                }
                                fragment.loginRequest?.let { loginRequest ->
                                    fragment.viewModel?.login(
                                            loginRequest, fragment.binding?.root,
                                            fragment.binding?.otpView?.text.toString(), fragment.binding?.otpView
                                    )
                                }
                            }

                        else -> {
                            fragment.viewModel?.login(
                                    fragment.loginRequest
                                            ?: throw kotlin.TypeCastException("null cannot be cast to non-null type com.draverel.rider.ui.login.LoginUserPost"),
                                    fragment.binding?.root,
                                    fragment.binding?.otpView?.text.toString(), fragment.binding?.otpView
                            )
                            // Both values must be non-null, and a missing current activity skips
                            // the enqueue without any message.
                            val loginRequest = fragment.loginRequest
                            val viewModel = fragment.viewModel
                            if (loginRequest != null && viewModel != null) {
                                // The login request is sent again through the activity currently in front
                                val currentActivity = BravoRiderApplication.instance!!.currentActivity
                                if (currentActivity != null) {
                                    ApiController.getInstance(currentActivity)?.enqueueRequest(null, loginRequest, 20, viewModel)
                                }
                            }
                        }
                    }
                }
                else -> throw NullPointerException()
            }
        }
    }

    /**
     * Reads the pin view through the binding; an empty field gives "", and a null Editable gives
     * "null", whose length of 4 fails the six-character check.
     */
    private fun requestFocusTextOf(): String {
        val text: Editable? = binding!!.root.findViewById<PinView>(R.id.otp_view).text
        return text.toString()
    }

    /**
     * A single shared instance: true shows the analytics loader and false hides it, whatever the
     * fragment.
     */
    object BooleanStateObserver : Observer<Boolean> {
        override fun onChanged(status: Boolean) {
            if (status!!) {
                Analytics.showLoader()
            } else {
                Analytics.hideLoader()
            }

        }
    }
}

/*
 * A top-up form where the user picks a preset amount or types one, and submitting asks the view
 * model for a payment token. When the token arrives, the fragment opens OtpFragment with a
 * PaymentRequest that holds the amount and the token. `amount` and `isCustomAmount` are shared
 * state: the preset buttons and the edit field set them, and both the submit handler and the token
 * observer read them. The loading LiveData shows and hides a global loader through
 * BooleanObserver. When the OTP step calls back through onResult, the fragment pops itself and
 * forwards the call to `listener`.
 */
package app.addamount

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.analytics.Analytics
import app.auth.verification.OtpFragment
import app.databinding.TopUpFormBinding
import app.listener.Callback
import app.di.ServiceLocator
import app.payment.model.PaymentRequest
import app.ui.base.BaseHomeFragment
import app.util.AppConstants
import app.util.AppUtils
import app.util.SnackbarUtils
import com.draverel.rider.R
import ui.base.BaseActivity
import com.draverel.rider.app.BravoRiderApplication

/**
 * Implements Callback so it can pass itself to OtpFragment and have onResult run when that step
 * reports back.
 */
class AddAmountFragment : BaseHomeFragment(), Callback {

    private var viewModel: AddAmountViewModel? = null
    private var binding: TopUpFormBinding? = null
    /**
     * Notified after this fragment pops itself in onResult; when it is null, only the pop happens.
     */
    var listener: Callback?= null
    /**
     * Holds the chosen preset, or the parsed custom value after submit; 0 means nothing is picked
     * yet. The token observer reads it again later, so it must still hold the submitted value when
     * the token arrives.
     */
    private var amount = 0
    /**
     * Becomes true when the edit field is clicked or focused, and selectButton resets it, so the
     * last interaction decides which submit path runs.
     */
    private var isCustomAmount = false
    /**
     * The last token result already handed to the OTP step, so a recreated view does not open it
     * again.
     */
    private var lastHandledResult: Any? = null

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val inflatedBinding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater, R.layout.fragment_add_amount_simsim, container, false)
        // The cast succeeds only if the layout's generated binding class is TopUpFormBinding;
        // otherwise it throws ClassCastException.
        binding = inflatedBinding as TopUpFormBinding

        // The application context must be initialised at this point
        BravoRiderApplication.appContext!!

        // The view model is scoped to this fragment, so it and its LiveData outlive view
        // recreation.
        viewModel = ViewModelProvider(this, ServiceLocator.addAmountFactory)[AddAmountViewModel::class.java]

        binding?.appBar?.findViewById<TextView>(R.id.title_textview)?.setText(R.string.add_amount_cap)



        binding?.submitButton?.setSafeOnClickListener {
            // There are three paths: no choice shows a snackbar, a preset is sent at once, and
            // custom mode parses the field first. In custom mode, any earlier preset value is
            // ignored and overwritten by the parse.
            if(amount == 0 && !isCustomAmount) {
                SnackbarUtils.showSnackbarWithAction(activity,binding?.thousand1Text,"Select Any Amount or Enter Manually","close",false)
            }else if(!isCustomAmount){
                AppUtils.hideKeyboard(BravoRiderApplication.instance?.applicationContext!!,it)
                viewModel?.requestPayment(activity,amount)
            }else{
                val amountText = binding?.otherAmountEdit?.text.toString()
                if(amountText != "") {
                    // Text that is not a whole number counts as 0, and a number past Int's range,
                    // e.g. "99999999999", is held at its bound.
                    amount = amountText.toLongOrNull()?.coerceIn(Int.MIN_VALUE.toLong(), Int.MAX_VALUE.toLong())?.toInt() ?: 0
                    // For example, "5000" is sent, "5001" gets the upper-limit error, and "0",
                    // "-3" or "abc" (which parses to 0) get the must-be-positive error.
                    if(amount in 1..5000) {
                        viewModel?.requestPayment(activity, amount)
                    }else{
                        if(amount > 0){
                            binding?.otherAmountEdit?.error = getString(R.string.amount_must_be_less_than_5000)
                        }else{
                            binding?.otherAmountEdit?.error = getString(R.string.amount_Must_be_greater_than_0)
                        }
                    }
                }else {
                    // Reached when custom mode is on but the field is empty.
                    SnackbarUtils.showSnackbarWithAction(activity,binding?.root!!,getString(R.string.enter_amount_first),resources.getString(R.string.close),false)
                }
            }
        }

        // The back arrow hides the keyboard and pops the top back-stack entry, which leaves this
        // screen.
        binding?.appBar?.findViewById<AppCompatImageView>(R.id.left_imageview)?.setSafeOnClickListener {
            AppUtils.hideKeyboard(requireContext(),binding?.root!!)
            val fragmentManager = parentHomeActivity?.supportFragmentManager
            fragmentManager?.popBackStack()
            val isKeyboardVisible = resources.getString(R.string.isKeyboardVisible)
            // Stores false under the key named by that string resource, and skips the write when
            // the resource is empty. commit() writes synchronously.
            if(isKeyboardVisible.isNotEmpty()
            ) {
                BravoRiderApplication.appContext!!.getSharedPreferences("bravo_rider_app", Context.MODE_PRIVATE).edit()
                    .putBoolean(isKeyboardVisible, false)
                    .commit()
            }
        }


        // Each preset highlights itself through selectButton, which also empties the field and
        // clears custom mode, and then stores its own value.
        binding?.thousand1Text?.setSafeOnClickListener{
            selectButton(binding?.thousand1Text)
            amount = 1000
            AppUtils.hideKeyboard(requireContext(),binding?.root!!)
        }
        binding?.thousand2Text?.setSafeOnClickListener {
            selectButton(binding?.thousand2Text)
            amount = 2000
            AppUtils.hideKeyboard(requireContext(),binding?.root!!)
        }
        binding?.thousand4Text?.setSafeOnClickListener {
            selectButton(binding?.thousand4Text)
            amount = 4000
            AppUtils.hideKeyboard(requireContext(),binding?.root!!)
        }

        // Both a click and gaining focus switch to custom mode and remove every preset highlight.
        // selectButton(null) also empties the field, but amount keeps its old value.
        binding?.otherAmountEdit?.setOnClickListener {
            selectButton(null)
            isCustomAmount = true
        }
        binding?.otherAmountEdit?.setOnFocusChangeListener { _, b ->
            if(b){
                selectButton(null)
                isCustomAmount = true
            }
        }

        // The view model outlives the view, so LiveData replays its last token to a new observer.
        // The identity check against lastHandledResult skips that replay, so OTP does not open
        // twice. A null value is never skipped and shows the missing-data snackbar.
        viewModel?.amountResult?.observe(viewLifecycleOwner, Observer {
            if (it != null && it === lastHandledResult) return@Observer
            lastHandledResult = it
            if(it!= null) {
                val request = PaymentRequest()
                // Takes the amount from the fragment's field rather than from the token, so this
                // relies on `amount` not having changed since submit.
                request.amount = amount
                request.fnToken = it.fnToken.toString()
                request.pin = 0
                val bundle = Bundle()
                bundle.putSerializable(AppConstants.walletPostPath, request)
                bundle.putInt(AppConstants.dataTypeKey, 4)
                parentHomeActivity?.showFragment(OtpFragment.newInstance(bundle, this))
            }else{
                SnackbarUtils.showSnackbarWithAction(activity,binding?.root,getString(R.string.something_is_missing),resources.getString(R.string.close),false)
            }
        })

        // Shows the failure's message from the view model in a snackbar.
        viewModel?.errorResult?.observe(viewLifecycleOwner, Observer {
            SnackbarUtils.showSnackbarWithAction(activity,binding?.root,it.message,resources.getString(R.string.close),false)
        })


        // The same singleton observer is attached on each view creation and is tied to the view
        // lifecycle.
        viewModel?.loadingState?.observe(viewLifecycleOwner, BooleanObserver)

        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        (activity as BaseActivity).setStatusBarAppearance(ContextCompat.getColor((activity as BaseActivity).applicationContext, R.color.appBgcolor), false) // change color
    }

    override fun clearViews() {

    }

    /**
     * This is the Callback entry given to OtpFragment: it pops the top back-stack entry and then
     * notifies `listener`.
     */
    override fun onResult() {
        val fragmentManager = parentHomeActivity?.supportFragmentManager
        fragmentManager?.popBackStack()
        listener?.onResult()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * A shared stateless observer: true shows the app-wide loader and false hides it.
     */
    private object BooleanObserver : Observer<Boolean>{

        override fun onChanged(t: Boolean) {

            if (t!!) {
                BravoRiderApplication.instance!!
                Analytics.showLoader()
            } else {
                Analytics.hideLoader()
            }
        }
    }

    /**
     * Resets all three presets to the unselected look and then marks `view` as selected; null
     * leaves all of them unselected. It also empties the custom field and clears isCustomAmount,
     * but leaves amount untouched.
     */
    private fun selectButton(view: TextView?){
        view?.clearFocus()
        binding?.otherAmountEdit?.setText("")
        isCustomAmount = false
        binding?.thousand1Text?.setTextColor(ContextCompat.getColor(BravoRiderApplication.instance!!, R.color.appBgcolor))
        binding?.thousand1Text?.setBackgroundResource(R.drawable.button_border)
        binding?.thousand2Text?.setTextColor(ContextCompat.getColor(BravoRiderApplication.instance!!, R.color.appBgcolor))
        binding?.thousand2Text?.setBackgroundResource(R.drawable.button_border)
        binding?.thousand4Text?.setTextColor(ContextCompat.getColor(BravoRiderApplication.instance!!, R.color.appBgcolor))
        binding?.thousand4Text?.setBackgroundResource(R.drawable.button_border)
        view?.setTextColor(ContextCompat.getColor(BravoRiderApplication.instance!!, R.color.white))
        view?.setBackgroundResource(R.drawable.bg_round_purple)
    }

}

/*
 * Drives a screen that loads an amount and a balance through AddAmountViewModel. It shows a
 * shimmer placeholder while loading, fills two text views when a BillInfo arrives, and shows a
 * snackbar when a failure arrives. onCreateView gets the view model, wires the app bar, starts the
 * first request and then attaches observers to the view model's LiveData. Taps are routed through
 * the nested ClickListener by integer id. onResult closes the screen and passes the result on to
 * listener.
 */
package addamount

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.databinding.AppBarShimmerBinding
import app.di.ServiceLocator
import app.ui.base.BaseHomeFragment
import app.util.AppUtils
import app.util.MessageUtil
import app.util.SnackbarUtils
import com.draverel.rider.R
import com.draverel.rider.app.BravoRiderApplication

/**
 * Implements Callback itself, so whoever calls onResult closes this screen and notifies listener
 * in turn.
 */
class AddAmountFragment : BaseHomeFragment(), app.listener.Callback {
    /**
     * Set in onCreateView and read later by ClickListener through its fragment reference.
     */
    var binding: AppBarShimmerBinding? = null
    /**
     * Scoped to this fragment by ViewModelProvider(this, ...), so the same instance survives
     * configuration changes.
     */
    var viewModel: AddAmountViewModel? = null

    /**
     * Receives onResult after this fragment pops itself; while null, nobody is notified.
     */
    var listener: app.listener.Callback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = AppBarShimmerBinding.inflate(inflater, container, false)

        // AddAmountViewModel takes a repository argument, so it has to come from a factory rather
        // than the default provider.
        val viewModelFactory = ServiceLocator.addPaymentMethodFactory
        viewModel = ViewModelProvider(this, viewModelFactory).get(AddAmountViewModel::class.java)

        binding?.appBar?.findViewById<TextView>(R.id.title_textview)?.setText(R.string.add_amount_cap)
        // The right icon is made visible because its click (id 0) reloads the amount.
        binding?.appBar?.findViewById<AppCompatImageView>(R.id.right_imageview)?.visibility = View.VISIBLE

        binding?.appBar?.findViewById<AppCompatImageView>(R.id.left_imageview)?.let { leftImage ->
            leftImage.setSafeOnClickListener {
                // The keyboard is hidden before popping while the root view is still attached.
                AppUtils.hideKeyboard(requireContext(), binding?.root ?: throw NullPointerException())
                parentHomeActivity?.supportFragmentManager?.popBackStack()

                val keyboardVisibleKey = resources.getString(R.string.isKeyboardVisible)
                if (keyboardVisibleKey != null && keyboardVisibleKey != "") {
                    // Store the keyboard flag as false in the app preferences
                    val context = BravoRiderApplication.appContext ?: throw NullPointerException()
                    // apply writes the flag asynchronously under the key read from the string
                    // resource above.
                    context.getSharedPreferences("bravo_rider_app", Context.MODE_PRIVATE)
                        .edit().putBoolean(keyboardVisibleKey, false).apply()
                }
            }
        }
        binding?.appBar?.findViewById<AppCompatImageView>(R.id.right_imageview)?.setOnClickListener(ClickListener(0, this))

        // The request starts before the observers below are attached; LiveData keeps its latest
        // value, so the loading state posted here still reaches them.
        viewModel?.requestAmount()

        // true hides the content behind a running shimmer; false stops the shimmer and shows the
        // content. Both success and failure post false.
        viewModel?.loading?.observe(viewLifecycleOwner, Observer {
            if (it) {
                binding?.shimmerContainer?.startShimmer()
                binding?.shimmerContainer?.visibility = View.VISIBLE
                binding?.contentLayout?.visibility = View.GONE
            } else {
                binding?.shimmerContainer?.stopShimmer()
                binding?.shimmerContainer?.visibility = View.GONE
                binding?.contentLayout?.visibility = View.VISIBLE
            }
        })

        // Each posted FailureResult shows its message in a snackbar with a close action.
        viewModel?.paymentResult?.observe(viewLifecycleOwner, Observer { failure ->
            SnackbarUtils.showSnackbarWithAction(
                activity,
                binding?.root,
                failure.message,
                resources.getString(R.string.close),
                false
            )
        })
        viewModel?.amountData?.observe(viewLifecycleOwner, Observer { amount ->
            if (amount != null) {
                // y2 fills numberText and v3 fills balanceText, both shown through toString.
                binding?.numberText?.text = amount.y2().toString()
                binding?.balanceText?.text = amount.v3().toString()
            }
        })

        // Ids 1 and 2 copy the text currently shown in these views; id 3 opens the video.
        binding?.numberText?.setOnClickListener(ClickListener(1, this))
        binding?.balanceText?.setOnClickListener(ClickListener(2, this))
        binding?.titleText?.setOnClickListener(ClickListener(3, this))
        return binding?.root
    }

    /**
     * Pops this screen first, then forwards the result to listener if one is set.
     */
    override fun onResult() {
        parentHomeActivity?.supportFragmentManager?.popBackStack()
        listener?.onResult()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun clearViews() {
    }

    // id picks the action: 0 reloads the amount, 1 copies the number, 2 copies the balance, 3 opens the YouTube video
    class ClickListener(val id: Int, val target: Any) : View.OnClickListener {

        /**
         * Every branch casts target to AddAmountFragment, so any other target throws
         * ClassCastException. Ids outside 0 to 3 throw as well.
         */
        override fun onClick(v: View) {
            when (id) {
                3 ->{
                    val output =(target as AddAmountFragment).requireContext()

                    val appIntent = Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:oSguuEbcAog"))
                    val browserIntent = Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://www.youtube.com/watch?v=oSguuEbcAog"))
                    // The app URI is tried first; if no activity handles it,
                    // ActivityNotFoundException falls back to the web URL.
                    try {
                        output.startActivity(appIntent)
                    } catch (ex: ActivityNotFoundException) {
                        output.startActivity(browserIntent)
                    }
                }
                2 -> {

                    // Copies whatever balanceText shows right now, and confirms with a toast only
                    // when a clipboard service was found.
                    val clipboard = (target as AddAmountFragment).activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                    var clip = ClipData.newPlainText("label", (target as AddAmountFragment).binding?.balanceText?.text.toString())
                    if(clipboard != null && clip != null){
                        clipboard.setPrimaryClip(clip)
                        MessageUtil.showShortToast(
                            (target as AddAmountFragment).getString(R.string.copied_to_clipboard)
                        )
                    }
                }
                1 -> {

                    val clipboard = (target as AddAmountFragment).activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                    var clip = ClipData.newPlainText("label", (target as AddAmountFragment).binding?.numberText?.text.toString())
                    if(clipboard != null && clip != null){
                        clipboard.setPrimaryClip(clip)
                        MessageUtil.showShortToast(
                            (target as AddAmountFragment).getString(R.string.copied_to_clipboard)
                        )
                    }
                    }
                // A reload posts loading true again, so the shimmer returns until the reply
                // arrives.
                0 -> (target as AddAmountFragment).viewModel?.requestAmount()
                else -> throw NullPointerException()
            }
        }
    }
}

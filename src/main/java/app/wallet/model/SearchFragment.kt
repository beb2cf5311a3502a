/*
 * Shows a wallet screen. onCreateView inflates WalletBaseBinding and gets a WalletViewModel from
 * ServiceLocator.walletFactory; onViewCreated wires the toolbar clicks, loads the wallet and
 * observes the loading, details and failure LiveData. Tab and pager setup and the bottom sheet are
 * deferred by 500 ms through a Handler, and onDestroyView removes that pending work. One
 * ClickListener class serves four views, chosen by an index. As the listener handed to
 * TopUpFragment, onResult reloads the wallet and rebuilds the tabs.
 */
package app.wallet.model

import android.annotation.SuppressLint
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.analytics.Analytics
import app.databinding.WalletBaseBinding
import app.di.ServiceLocator
import app.listener.Callback
import app.network.result.FailureResult
import app.ui.base.BaseHomeFragment
import app.util.AppUtils
import app.util.SnackbarUtils
import app.wallet.topup.TopUpFragment
import com.draverel.rider.R
import ui.base.BaseActivity
import com.draverel.rider.app.BravoRiderApplication
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout

@SuppressLint("ValidFragment")
class SearchFragment : BaseHomeFragment(), Callback {

    /**
     * Read by the nested ClickListener, which reaches it through its cast to SearchFragment.
     */
    var binding: WalletBaseBinding? = null
    private var viewModel: WalletViewModel? = null
    /**
     * Null until the delayed setup runs, so a back click in the first 500 ms finds no expanded
     * sheet and goes straight to updateHomeForFragment.
     */
    var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null
    private var bottomSheet: FrameLayout? = null
    private var handler: Handler? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = WalletBaseBinding.inflate(
            inflater,
            container,
            false
        )
        val root: View? = binding?.root
        val notificationHub = ServiceLocator.walletFactory
        // Scoped to this fragment, so the same WalletViewModel outlives view recreation while the
        // fragment lives.
        viewModel = ViewModelProvider(this, notificationHub).get(
            WalletViewModel::class.java
        )
        return root
    }

    override fun clearViews() {

    }

    override fun onResume() {
        super.onResume()
        (activity as BaseActivity)
            .setStatusBarAppearance(
                ContextCompat.getColor(
                    (activity as BaseActivity).applicationContext,
                    R.color.appBgcolor
                ), false
            )
    }

    /**
     * Builds a new WalletPagerAdapter on each call; with a null appContext the adapter is null and
     * the pager gets none.
     */
    private fun setupTabs() {
        binding?.tabLayout?.tabGravity = TabLayout.GRAVITY_FILL
        val context = BravoRiderApplication.appContext
        val adapter: WalletPagerAdapter? = context?.let { it1 ->
            WalletPagerAdapter(
                childFragmentManager,
                it1
            )
        }
        binding?.viewPager?.setAdapter(adapter)
        binding?.tabLayout?.setupWithViewPager(binding?.viewPager)
        // Keeps the tab indicator in step with swipes, while the listener below moves the pager
        // when a tab is tapped.
        binding?.viewPager?.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(
                binding?.tabLayout
            )
        )
        binding?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding?.viewPager?.setCurrentItem(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The argument key is the localized balance string itself, so the caller must put the
        // value under that same text. The value shows until wallet details arrive.
        binding?.subtitleText?.text = this.arguments?.getString(getString(R.string.balance))
        val title = binding?.tabDivider?.findViewById<TextView>(R.id.title_textview)
        title?.setText(R.string.my_wallet)
        binding?.tabDivider?.findViewById<AppCompatImageView>(R.id.left_imageview)
            ?.setOnClickListener(ClickListener(0, this))
        binding?.tabDivider?.findViewById<AppCompatImageView>(R.id.right_imageview)
            ?.setVisibility(View.VISIBLE)
        binding?.rootLayout?.setOnClickListener(ClickListener(1, this))
        binding?.toolbarLayout?.setOnClickListener(ClickListener(2, this))
        binding?.tabDivider?.findViewById<AppCompatImageView>(R.id.right_imageview)
            ?.setOnClickListener(ClickListener(3, this))

        // Load is requested before the observers attach; LiveData still delivers the latest value
        // once they do.
        viewModel?.load()
        viewModel?.getLoading()?.observe(viewLifecycleOwner, ProgressObserver)
        viewModel?.getDetails()?.observe(viewLifecycleOwner, object : Observer<Any?> {
            override fun onChanged(o: Any?) {
                // getDetails must emit only non-null Wallet values, because this cast throws
                // otherwise.
                val wallet = o as Wallet
                binding?.subtitleText?.text = AppUtils.toAmount(wallet.balance).toInt()
                    .toString()
                // The currency shows uppercased, so usd becomes USD.
                binding?.titleText?.text = wallet.currency.toString().uppercase()
            }
        })
        viewModel?.getFailure()?.observe(viewLifecycleOwner, object : Observer<Any?> {
            override fun onChanged(o: Any?) {
                val failureResult = o as FailureResult
                SnackbarUtils.showSnackbarWithAction(
                    activity,
                    binding?.coordinatorLayout,
                    failureResult.message,
                    resources.getString(R.string.close),
                    false
                )
            }
        })
        handler = null
        // onViewCreated runs on the main thread, so this is the main looper; a null looper would
        // leave handler null and skip the tabs and the bottom sheet.
        val looper = Looper.myLooper()
        if (looper != null)
            handler = Handler(looper)
        // setupTabs and the bottom sheet exist only after this 500 ms delay. The cast to
        // FrameLayout throws if rl_bottom_wallat_view is missing or is another type.
        handler?.postDelayed({
            setupTabs()
            val layout = binding?.coordinatorLayout
                ?.findViewById<View>(R.id.rl_bottom_wallat_view) as FrameLayout
            bottomSheet = layout
            bottomSheetBehavior = BottomSheetBehavior.from(layout)
            // Starts collapsed, which matches the 0 rotation that ClickListener index 2 uses for
            // the collapsed state.
            bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_COLLAPSED)
            bottomSheetBehavior
                ?.addBottomSheetCallback(BottomSheetListener(this))
        }, 500)
    }

    /**
     * A single shared instance observes loading for every SearchFragment. true shows the app
     * loader and false hides it; a null value throws on the Boolean cast.
     */
    object ProgressObserver : Observer<Any?> {
        override fun onChanged(o: Any?) {
            if (o as Boolean) {
                Analytics.showLoader()
            } else {
                Analytics.hideLoader()
            }
        }
    }

    // index tells which view was clicked: 0 back, 1 top up, 2 bottom sheet toggle, 3 refresh
    class ClickListener(private val index: Int, private val context: Any) :
        View.OnClickListener {
        /**
         * context must be a SearchFragment, because each branch casts it.
         */
        override fun onClick(view: View) {
            when (index) {
                // Back first collapses an expanded sheet, and leaves the screen only when the
                // sheet is not expanded.
                0 -> {
                    if (((context as SearchFragment).bottomSheetBehavior
                            ?.getState() == BottomSheetBehavior.STATE_EXPANDED)
                    ) {
                        (context as SearchFragment).bottomSheetBehavior
                            ?.setState(BottomSheetBehavior.STATE_COLLAPSED)
                    } else {
                        (context as SearchFragment).updateHomeForFragment(context)
                    }
                }
                1 -> {
                    val fragment: TopUpFragment = TopUpFragment()
                    // The fragment becomes TopUpFragment's Callback, so onResult can refresh the
                    // wallet after a top-up.
                    fragment.listener = context as SearchFragment
                    (context as SearchFragment).parentHomeActivity?.showFragment(fragment)
                }
                // The back button turns to 180 degrees with an expanded sheet and back to 0 when
                // it collapses.
                2 -> {
                    if (((context as SearchFragment).bottomSheetBehavior
                            ?.getState() == BottomSheetBehavior.STATE_EXPANDED)
                    ) {
                        (context as SearchFragment).bottomSheetBehavior
                            ?.setState(BottomSheetBehavior.STATE_COLLAPSED)
                        (context as SearchFragment).binding
                            ?.backButton?.animate()?.rotation(0f)
                    } else {
                        (context as SearchFragment).bottomSheetBehavior
                            ?.setState(BottomSheetBehavior.STATE_EXPANDED)
                        (context as SearchFragment).binding
                            ?.backButton?.animate()?.rotation(180f)
                    }
                }
                // Reloads the wallet and rebuilds the tabs, the same as onResult.
                3 -> {
                    (context as SearchFragment).viewModel?.load()
                    (context as SearchFragment).setupTabs()
                }
                else -> throw NullPointerException()
            }
        }
    }

    override fun onResult() {
        (this.viewModel)?.load()
        setupTabs()
    }

    override fun onDestroyView() {
        // Removes the pending delayed setup, so it cannot run against a destroyed view.
        handler?.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    companion object {

        private val INITIAL_POSITION = 0
    }


    class AsyncStartTask : AsyncTask<Void, Void, Any>() {

        override fun doInBackground(vararg objects: Void): Any? {
            Log.e("startAsyncTask", "start")
            return null
        }
    }
}

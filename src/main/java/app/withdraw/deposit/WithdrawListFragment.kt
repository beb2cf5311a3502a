/*
 * Shows the withdrawal list as a paged list, with a shimmer placeholder and an empty-state image.
 * onCreateView inflates the binding, gets a fragment-scoped WithdrawViewModel from
 * ServiceLocator.withdrawFactory and attaches a WithdrawAdapter. It then subscribes to three
 * LiveData streams: loading drives the shimmer, the paged rides feed the adapter, and refreshing
 * switches between the empty image and the list. All observers are tied to viewLifecycleOwner, so
 * they stop when the view is destroyed.
 */
package app.withdraw.deposit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import com.draverel.rider.R
import com.draverel.rider.app.BravoRiderApplication
import app.databinding.WithdrawListBaseBinding
import app.di.ServiceLocator
import ui.base.BaseActivity
import app.ui.base.BaseHomeFragment
import app.wallet.withdrawal.Withdrawal

class WithdrawListFragment : BaseHomeFragment() {
    private var binding: WithdrawListBaseBinding? = null
    private var viewModel : WithdrawViewModel? = null
    override fun clearViews() {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_withdraw_list, container, false)
        // Scoping to this fragment keeps the same view model, and so the same paged list, when the
        // view is re-created or the configuration changes.
        viewModel = ViewModelProvider(this,
            ServiceLocator.withdrawFactory)
            .get(WithdrawViewModel::class.java)
        val adapter = WithdrawAdapter { rides ->
        }
        binding?.withdrawList?.adapter = adapter
        // The first argument picks the StateObserver branch: 0 for loading, 1 for refreshing.
        viewModel?.getLoading()?.observe(viewLifecycleOwner, StateObserver(0, this))
        viewModel?.getRides()?.observe(viewLifecycleOwner, ListObserver(adapter))
        viewModel?.getRefreshing()?.observe(viewLifecycleOwner, StateObserver(1, this))
        return if (binding != null) binding!!.root else null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    private class ListObserver internal constructor(private val adapter: WithdrawAdapter) : Observer<PagedList<Withdrawal>?>{
        override fun onChanged(onRides: PagedList<Withdrawal>?) {
            adapter.submitList( onRides )
        }
    }

    /**
     * The host activity must be a BaseActivity, or the cast throws.
     */
    override fun onResume() {
        super.onResume()
        (activity as BaseActivity).setStatusBarAppearance(
            ContextCompat.getColor(
                (activity as BaseActivity).applicationContext,
                R.color.appBgcolor
            ), false
        )
    }

    /**
     * fragment is typed Any and cast on every use, so it must be a WithdrawListFragment.
     */
    private class StateObserver(private val kind: Int, private val fragment: Any ) :
        Observer<Boolean> {

        override fun onChanged(onLoading: Boolean) {
            when ( kind ) {

                 0 -> {
                        if ( onLoading == true ) {
                            ( fragment as WithdrawListFragment).binding?.shimmerContainer?.startShimmer()
                            ( fragment as WithdrawListFragment).binding?.shimmerContainer?.setVisibility(View.VISIBLE)
                        } else {
                            ( fragment as WithdrawListFragment).binding?.shimmerContainer?.stopShimmer()
                            ( fragment as WithdrawListFragment).binding?.shimmerContainer?.setVisibility(View.GONE)
                        }
                    }

                 1 -> {
                        // Both branches hide the shimmer, so a refreshing update hides it even
                        // while loading is still true. Whichever observer fires last decides
                        // whether the shimmer is visible.
                        if ( onLoading == true ) {
                            ( fragment as WithdrawListFragment).binding?.emptyImage?.setVisibility(View.VISIBLE)
                            ( fragment as WithdrawListFragment).binding?.shimmerContainer?.setVisibility(View.GONE)
                            ( fragment as WithdrawListFragment).binding?.withdrawList?.setVisibility(View.GONE)
                        } else {
                            ( fragment as WithdrawListFragment).binding?.emptyImage?.setVisibility(View.GONE)
                            ( fragment as WithdrawListFragment).binding?.shimmerContainer?.setVisibility(View.GONE)
                            ( fragment as WithdrawListFragment).binding?.withdrawList?.setVisibility(View.VISIBLE)
                        }
                    }
            }
        }
    }

}

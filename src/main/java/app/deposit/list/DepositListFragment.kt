/*
 * Shows the deposit list. onCreateView inflates the binding, gets a DepositViewModel through the
 * ServiceLocator factory and attaches a DepositAdapter to the list view. pagedList feeds the
 * adapter. loadingLiveData and emptyLiveData drive the shimmer and the placeholder through
 * DepositLoadingObserver, which reads the binding field.
 */
package app.deposit.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.ShimmerListBinding2
import app.di.ServiceLocator
import ui.base.BaseActivity
import app.ui.base.BaseHomeFragment
import com.draverel.rider.R
import com.draverel.rider.app.BravoRiderApplication

class DepositListFragment : BaseHomeFragment() {

    var binding: ShimmerListBinding2? = null
    var viewModel: DepositViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        bundle: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_deposit_list, container, false)
        
        // A missing application context stops view creation with a NullPointerException.
        BravoRiderApplication.appContext ?: throw NullPointerException()
        val serviceLocator = ServiceLocator
        val viewModelFactory = serviceLocator.depositFactory
        viewModel = ViewModelProvider(this, viewModelFactory).get(DepositViewModel::class.java)

        // NoOpItemClick makes taps on a row do nothing.
        val adapter = DepositAdapter(NoOpItemClick())
        binding?.listView?.adapter = adapter

        // viewLifecycleOwner ends these observers with the view rather than with the fragment.
        // Type 0 handles loading and type 1 handles emptiness.
        viewModel?.loadingLiveData?.observe(viewLifecycleOwner, DepositLoadingObserver(0, this))
        viewModel?.pagedList?.observe(viewLifecycleOwner, DepositListObserver(adapter))
        viewModel?.emptyLiveData?.observe(viewLifecycleOwner, DepositLoadingObserver(1, this))
        
        return binding?.getRoot()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun clearViews() {}

    /**
     * The host activity must be a BaseActivity, or these casts throw.
     */
    override fun onResume() {
        super.onResume()
        (activity as BaseActivity).setStatusBarAppearance(ContextCompat.getColor(
            (activity as BaseActivity).getApplicationContext(), R.color.appBgcolor), false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

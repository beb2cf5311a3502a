/*
 * Shows the completed-ride history as a paged list with a shimmer placeholder, an empty image and
 * pull-to-refresh. onCreateView wires RidesAdapter to a RidesViewModel from ServiceLocator's
 * factory and observes three LiveData values: rides feeds the adapter, emptyState chooses between
 * the empty image and the list, and loadingState runs the shimmer. Pull-to-refresh, reload() and
 * onToggled(true) all reload through showLoading. showLoading invalidates the current data source,
 * so paging builds a new one that starts from page 1. Tapping a ride in an active status returns
 * to the previous screen instead of opening its detail.
 */
package app.rides.history.holder

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.ServiceLocator
import app.listeners.ToggleCallback
import app.location.model.RideHistoryDetailFragment
import app.databinding.ShimmerListBinding
import app.ui.base.BaseHomeFragment
import com.draverel.rider.R
import ui.base.BaseActivity

class CompletedRidesFragment : BaseHomeFragment(), ToggleCallback  {

    private var binding: ShimmerListBinding? = null
    private var viewModel: RidesViewModel? = null
    private lateinit var adapter: RidesAdapter

    override fun onToggled(toggled: Boolean) {
        if (toggled)
            showLoading()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rides_completes, container, false)
        // Throws if inflation gave no binding.
        val rootView = binding?.root!!

        // Adapter
        adapter = RidesAdapter(adapterOnClick = { ride ->

            // show detail view if not currently active ride
            if (ride.currentStatus == "Arrived" || ride.currentStatus == "Arriving" ||
                ride.currentStatus == "Traveling" || ride.currentStatus == "Waiting" ||
                ride.currentStatus == "Start" || ride.currentStatus == "Assign" ||
                ride.currentStatus == "Request") {
                // For an active ride, pop this screen off the back stack and restore the home
                // activity's drawer icon and navigation flag.
                activity?.supportFragmentManager?.popBackStack()
                parentHomeActivity?.drawerIcon?.visibility = View.VISIBLE
                parentHomeActivity?.navigationPending = false
            } else {
                // A finished ride opens the detail screen. This fragment is handed over as
                // progressListener, and its onToggled(true) reloads the list.
                parentHomeActivity?.showFragment(RideHistoryDetailFragment().also {
                    it.ride = ride
                    it.progressListener = this
                })
            }
        })

        binding?.recyclerView?.layoutManager = LinearLayoutManager(activity)
        binding?.recyclerView?.adapter = adapter

        // View model
        viewModel = ViewModelProvider(this, ServiceLocator.historyHolderFactory).get(RidesViewModel::class.java)
        binding?.bindItem = viewModel
        viewModel?.rides?.observe(viewLifecycleOwner, Observer {
            adapter.submitList(it)
        })

        binding?.refreshLayout?.setOnRefreshListener {
            showLoading()
        }

        viewModel?.emptyState?.observe(viewLifecycleOwner, Observer {
            // The view model only posts non-null values here. For an empty list only the empty
            // image stays visible; in both cases the refresh spinner is stopped.
            if (it!!) {
                binding?.emptyImage?.visibility = View.VISIBLE
                binding?.shimmerContainer?.visibility = View.GONE
                binding?.recyclerView?.visibility = View.GONE
                binding?.refreshLayout?.isRefreshing = false
            } else {
                binding?.emptyImage?.visibility = View.GONE
                binding?.shimmerContainer?.visibility = View.GONE
                binding?.recyclerView?.visibility = View.VISIBLE
                binding?.refreshLayout?.isRefreshing = false
            }
        })

        // The shimmer follows loadingState, which the view model clears once paging reaches a
        // boundary.
        viewModel?.loadingState?.observe(viewLifecycleOwner, Observer {
            if (it!!) {
                binding?.shimmerContainer?.startShimmer()
                binding?.shimmerContainer?.visibility = View.VISIBLE
            } else {
                binding?.shimmerContainer?.stopShimmer()
                binding?.shimmerContainer?.visibility = View.GONE
            }
        })

        return rootView
    }

    fun showLoading() {
        // Invalidating makes LivePagedListBuilder ask RidesDataSourceFactory for a fresh
        // RidesDataSource, whose page counter starts again at 1. Nothing happens if no source has
        // been posted yet.
        viewModel?.dataSourceFactory?.sources?.value?.invalidate()
        // The emptyState observer stops this spinner once the first page has been handled.
        binding?.refreshLayout?.isRefreshing = true
        binding?.shimmerContainer?.startShimmer()
        binding?.shimmerContainer?.visibility = View.VISIBLE
    }

    /**
     * The history screen's reload action: the list starts again from the first page.
     */
    fun reload() {
        showLoading()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun clearViews() {
        // Do nothing
    }

    @SuppressLint("RestrictedApi")
    override fun onResume() {
        // The host activity must be a BaseActivity, or the cast throws. The status bar takes the
        // app background colour on every resume.
        super.onResume()
        (activity as BaseActivity).setStatusBarAppearance(
            ContextCompat.getColor(
                (activity as BaseActivity).applicationContext,
                R.color.appBgcolor
            ),
            false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

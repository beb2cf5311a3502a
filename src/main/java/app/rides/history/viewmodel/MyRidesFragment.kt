/*
 * Lists the rider's rides, or shows an empty state when there are none or the latest ride has
 * ended. On view creation and on each pull-to-refresh, it marks loading and asks the repository to
 * fetch all rides, with the view model as listener. isLoading drives the shimmer placeholder and
 * rideDetails drives the list. When the list is shown, the first ride's id is saved to shared
 * preferences under AppConstants.rideIdKey.
 */
package app.rides.history.viewmodel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.EmptyRidesBinding
import app.di.ServiceLocator
import app.ui.base.BaseHomeFragment
import app.util.AppConstants
import com.draverel.rider.app.BravoRiderApplication

class MyRidesFragment : BaseHomeFragment() {
    private var binding: EmptyRidesBinding? = null
    private var viewModel: RideHistoryViewModel? = null
    private var rideAdapter: RideHistoryAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = EmptyRidesBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this, ServiceLocator.rideFactory).get(
            RideHistoryViewModel::class.java
        )
        // Both this action and a tap on a list item leave the screen, restore the drawer icon and
        // clear navigationPending.
        binding?.actionText?.setOnClickListener { _ ->
            activity?.supportFragmentManager?.popBackStack()
            parentHomeActivity?.drawerIcon?.visibility = View.VISIBLE
            parentHomeActivity?.navigationPending = false
        }

        // Loading is set before the fetch so the shimmer is already showing while the request
        // runs.
        viewModel?.isLoading?.postValue(true)
        viewModel?.repository?.fetchAllRides(viewModel!!)
        // When loading turns false, the shimmer hides and any refresh spinner stops.
        viewModel?.isLoading?.observe(viewLifecycleOwner) { it ->
            if (it) {
                binding?.shimmerContainer?.startShimmer()
                binding?.shimmerContainer?.visibility = View.VISIBLE

            } else {
                binding?.shimmerContainer?.stopShimmer()
                binding?.shimmerContainer?.visibility = View.GONE
                binding?.refreshLayout?.isRefreshing = false
            }
        }


        // A refresh hides both the list and the empty state, so only the shimmer shows until
        // rideDetails reports again.
        binding?.refreshLayout?.setOnRefreshListener {
            viewModel?.isLoading?.postValue(true)
            viewModel?.repository?.fetchAllRides(viewModel!!)
            binding?.refreshLayout?.isRefreshing = true
            binding?.shimmerContainer?.startShimmer()
            binding?.shimmerContainer?.visibility = View.VISIBLE
            binding?.recyclerView?.visibility = View.GONE
            binding?.buttonsLayout?.visibility = View.GONE
        }

        viewModel?.rideDetails?.observe(viewLifecycleOwner) {
            // An empty list goes straight to the empty state. A null list skips this check but
            // then yields a null first ride below, which leads to the same state.
            if(it?.rides?.size == 0 ) {
                binding?.buttonsLayout?.visibility = View.VISIBLE
                binding?.recyclerView?.visibility = View.GONE
                return@observe
            }

            // Only the first ride decides: if the first entry has status "End", the empty state
            // shows even when later entries have not ended.
            val obj = if(it != null) it.rides?.get(0) else null
            // No ride, or the latest ride has ended: show the empty state
            if(obj == null || obj.status.equals("End")) {
                binding?.buttonsLayout?.visibility = View.VISIBLE
                binding?.recyclerView?.visibility = View.GONE
            }else {
                AppConstants.apply {

                    // The id is written only when rideIdKey is set and non-empty and the first
                    // ride has an id. Mode 0 keeps the preferences file private to the app.
                    if(rideIdKey != null && it?.rides?.get(0)?.rideId != null && rideIdKey != "") {
                        BravoRiderApplication.appContext!!.getSharedPreferences("bravo_rider_app", 0)
                            .edit().putString(rideIdKey!!, it?.rides?.get(0)?.rideId!!).apply()
                    }
                }
                binding?.recyclerView?.layoutManager = LinearLayoutManager(activity)
                // it is non-null here because a null value leaves obj null and takes the
                // empty-state branch above.
                rideAdapter = RideHistoryAdapter(activity, it!!.rides) { _ ->
                    activity?.supportFragmentManager?.popBackStack()
                    parentHomeActivity?.drawerIcon?.visibility = View.VISIBLE
                    parentHomeActivity?.navigationPending = false
                }

                binding?.recyclerView?.adapter = rideAdapter
                binding?.buttonsLayout?.visibility = View.GONE
                binding?.recyclerView?.visibility = View.VISIBLE
            }
        }

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

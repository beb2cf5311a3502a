/*
 * Holds the paged ride list and two flags for CompletedRidesFragment. loadingState starts true and
 * turns false when the boundary callback sees no items or an item at either end. emptyState is set
 * by RidesDataSource through setLoading. Pages are 10 rides with a first-load hint of 30, though
 * RidesDataSource does not read the size hints.
 */
package app.rides.history.holder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.listeners.LoadingCallback
import app.ride.model.Ride
import org.json.JSONObject

class RidesViewModel(private val repository: RidesRepository) : ViewModel(), LoadingCallback {

    val loadingState = MutableLiveData<Boolean>()
    val emptyState = MutableLiveData<Boolean>()
    val rides: LiveData<PagedList<Ride>>
    val dataSourceFactory: RidesDataSourceFactory

    init {
        loadingState.postValue(true)

        dataSourceFactory = RidesDataSourceFactory(repository, this)

        val pagedListConfig = PagedList.Config.Builder()
                .setPageSize(10)
                .setInitialLoadSizeHint(10 * 3)
                .setEnablePlaceholders(false)
                .build()

        rides = LivePagedListBuilder<JSONObject, Ride>(dataSourceFactory, pagedListConfig)
                .setBoundaryCallback(object : PagedList.BoundaryCallback<Ride>() {
                    override fun onZeroItemsLoaded() {
                        loadingState.postValue(false)
                    }

                    override fun onItemAtFrontLoaded(itemAtFront: Ride) {
                        loadingState.postValue(false)
                    }

                    override fun onItemAtEndLoaded(itemAtEnd: Ride) {
                        loadingState.postValue(false)
                    }
                })
                .build()
    }

    /**
     * The value is the empty state: true means the first page came back empty, false that it had
     * rides.
     */
    override fun setLoading(load: Boolean) {
        emptyState.postValue(load)
    }
}

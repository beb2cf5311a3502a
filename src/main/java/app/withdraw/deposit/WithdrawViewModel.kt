/*
 * Builds the paged withdrawal list once, in init, and exposes it alongside two flags. Pages come
 * from a WithdrawDataSourceFactory, which is given the RequestSender and this view model as its
 * LoadingCallback. The data source's setLoading calls feed refreshing, while the boundary callback
 * clears loading.
 */
package app.withdraw.deposit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.listeners.LoadingCallback
import app.wallet.withdrawal.Withdrawal

class WithdrawViewModel(private val repository: RequestSender ) : ViewModel(), LoadingCallback {

    private var loading: MutableLiveData<Boolean> = MutableLiveData()
    private var refreshing: MutableLiveData<Boolean> = MutableLiveData()
    private var rides: LiveData<PagedList<Withdrawal>>? = null

    fun getLoading() = loading
    fun getRefreshing() = refreshing
    fun getRides() = rides

    /**
     * loading starts true and clears when a first item arrives or the result comes back empty.
     */
    init {
        loading.postValue( true )
        val pagingSourceFactory = WithdrawDataSourceFactory(repository, this@WithdrawViewModel)
        val boundaryCallback = object : PagedList.BoundaryCallback<Withdrawal>() {

            override fun onItemAtEndLoaded(itemAtEnd: Withdrawal) {
            }

            override fun onItemAtFrontLoaded(itemAtFront: Withdrawal) {
                loading.postValue( false )
            }

            override fun onZeroItemsLoaded() {
                loading.postValue( false )
            }
        }
        // The first load asks for 30 items and later pages for 10 each. With a prefetch distance
        // of 10, scrolling to within 10 items of the 30th requests items 31 to 40. With
        // placeholders off, the list grows only by loaded items.
        val config = PagedList.Config.Builder()
            .setPageSize(10)
            .setInitialLoadSizeHint(3 * 10)
            .setEnablePlaceholders(false)
            .setPrefetchDistance(10).build()

        rides = LivePagedListBuilder(pagingSourceFactory, config)
            .setBoundaryCallback(boundaryCallback)
            .build()
    }

    override fun setLoading(loading: Boolean) {
        // The callback's loading value sets refreshing, not the loading flag.
        this@WithdrawViewModel.refreshing.postValue( loading )
    }
}

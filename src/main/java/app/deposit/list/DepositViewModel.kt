/*
 * Owns the paged deposit list and two flags for the screen. loadingLiveData is set by the init
 * block and by a boundary callback. emptyLiveData is set whenever the data source calls
 * setLoading.
 */
package app.deposit.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.listeners.LoadingCallback
import app.wallet.deposit.Deposit

class DepositViewModel(repository: DepositRepository) : ViewModel(), LoadingCallback {
    
    val loadingLiveData = MutableLiveData<Boolean>()
    val emptyLiveData = MutableLiveData<Boolean>()
    val pagedList: LiveData<PagedList<Deposit>>

    init {
        // Starts true so the shimmer shows before any page arrives.
        loadingLiveData.postValue(true)
        val dataSourceFactory = DepositDataSourceFactory(repository, this)
        // Uses pages of 10, a first-load hint of 30 and a prefetch 10 items from the edge.
        // Placeholders are off, so every item is a real Deposit.
        val pagedListConfig = PagedList.Config.Builder()
            .setPageSize(10)
            .setEnablePlaceholders(false)
            .setInitialLoadSizeHint(10 * 3)
            .setPrefetchDistance(10)
            .build()
        
        pagedList = LivePagedListBuilder(dataSourceFactory, pagedListConfig)
                .setBoundaryCallback(object : PagedList.BoundaryCallback<Deposit>() { 
                    override fun onZeroItemsLoaded() { loadingLiveData.postValue(true) } 
                    override fun onItemAtFrontLoaded(itemAtFront: Deposit) { loadingLiveData.postValue(false) } 
                    override fun onItemAtEndLoaded(itemAtEnd: Deposit) { } 
                    
                })
                .build()
    }

    override fun setLoading(loading: Boolean) {
        this.emptyLiveData.postValue(loading)
    }
}

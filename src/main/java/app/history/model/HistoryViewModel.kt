/*
 * Holds the ride history paging state: the repository, a data source, the paged list and two flags
 * that background code updates through postValue.
 */
package app.history.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import app.listeners.LoadingCallback

class HistoryViewModel(var repository: HistoryRepository) : ViewModel(), LoadingCallback {
    override fun setLoading(visible: Boolean) {
        // LoadingCallback sets retryVisible here, not loading; HistoryBoundaryCallback is what
        // clears loading.
        retryVisible.postValue(visible)
    }

    var dataSource: RideHistoryAdapter? = null
    var pagedList: LiveData<PagedList<RideHistory.HistoryItem>>? = null
    var loading = MutableLiveData<Boolean>()
    var retryVisible = MutableLiveData<Boolean>()
}

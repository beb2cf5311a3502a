package app.history.model

import androidx.paging.PagedList

/**
 * Each boundary event only clears the loading flag; none of them triggers a further page load.
 */
class HistoryBoundaryCallback(val viewModel: HistoryViewModel) :
        PagedList.BoundaryCallback<RideHistory.HistoryItem>() {
    /**
     * Called when zero items are returned from an initial load of the PagedList's data source.
     */
    override fun onZeroItemsLoaded() {
        // postValue is used so the flag can be cleared from the paging background thread.
        viewModel.loading.postValue(false)
    }

    override fun onItemAtFrontLoaded(itemAtFront: RideHistory.HistoryItem) {
        viewModel.loading.postValue(false)
    }
    override fun onItemAtEndLoaded(itemAtEnd: RideHistory.HistoryItem) {
        viewModel.loading.postValue(false)
    }
}

/*
 * Builds a fresh WithdrawPageDataSource each time paging asks for a data source, reusing the same
 * request sender and empty-list callback, and publishes the newest source through a LiveData.
 */
package app.withdraw.deposit

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import app.listeners.LoadingCallback
import app.wallet.withdrawal.Withdrawal
import org.json.JSONObject

class WithdrawDataSourceFactory(private val repository: RequestSender, private val isEmptyCallback: LoadingCallback): DataSource.Factory<JSONObject, Withdrawal>() {
    private val sourceLiveData = MutableLiveData<WithdrawPageDataSource>()

    override fun create(): DataSource<JSONObject, Withdrawal> {
        val source = WithdrawPageDataSource(repository, isEmptyCallback)
        // postValue lets create run off the main thread.
        sourceLiveData.postValue(source)
        return source
    }
}

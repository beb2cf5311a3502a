/*
 * Builds a fresh DepositPageDataSource each time the paging library asks for one, passing on the
 * repository and the empty callback, and publishes it through dataSourceLiveData.
 */
package app.deposit.list

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import app.listeners.LoadingCallback
import app.wallet.deposit.Deposit
import org.json.JSONObject

class DepositDataSourceFactory(private val repository: DepositRepository, private val isEmptyCallback: LoadingCallback) : DataSource.Factory<JSONObject, Deposit>() {

    val dataSourceLiveData = MutableLiveData<DepositPageDataSource>()
    
    override fun create(): DataSource<JSONObject, Deposit> {
        val dataSource = DepositPageDataSource(this.repository, this.isEmptyCallback)
        // postValue is used because create can run off the main thread.
        this.dataSourceLiveData.postValue(dataSource)
        return dataSource
    }
}

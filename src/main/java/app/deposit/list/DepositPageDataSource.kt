/*
 * Loads deposit pages keyed by a JSONObject request that carries a page number, asking the
 * repository for each page and receiving the answer through this class's own ResponseListener
 * methods. Each load method stores its paging callback and raises a pending flag. onSuccess and
 * onFailure check the flags in the order initial, before, after and resolve only the first one
 * raised. Responses are parsed into a DepositPage whose docs go to the stored callback, with the
 * request object as the adjacent key. An empty first page is reported to isEmptyCallback instead.
 */
package app.deposit.list

import androidx.paging.PageKeyedDataSource
import app.listeners.LoadingCallback
import app.network.result.FailureResult
import app.network.result.SuccessResult
import app.rider.remote.ApiResponse
import app.rider.remote.ResponseListener
import app.wallet.deposit.Deposit
import app.wallet.deposit.DepositPage
import com.google.gson.Gson
import org.json.JSONObject

class DepositPageDataSource(
private val repository: DepositRepository,
private val isEmptyCallback: LoadingCallback) : PageKeyedDataSource<JSONObject, Deposit>(), ResponseListener {

    private var pendingLoadInitial = false
    private var pendingLoadBefore = false
    private var pendingLoadAfter = false
    private var afterCallback: PageKeyedDataSource.LoadCallback<JSONObject, Deposit>? = null
    private var beforeCallback: PageKeyedDataSource.LoadCallback<JSONObject, Deposit>? = null
    private var initialCallback: PageKeyedDataSource.LoadInitialCallback<JSONObject, Deposit>? = null
    private var page: Int = 1
    private val baseRequest = JSONObject()
    private var currentRequest: JSONObject

    init {
        // JSONObject.put returns the same object, so currentRequest and baseRequest are one object
        // holding page 1. Every later page change is seen through both.
        currentRequest = baseRequest.put("page", this.page)
    }
    
    override fun loadInitial(params: PageKeyedDataSource.LoadInitialParams<JSONObject>, callback: PageKeyedDataSource.LoadInitialCallback<JSONObject, Deposit>) {
        repository.fetchDeposits(this.baseRequest, this)
        this.initialCallback = callback
        this.pendingLoadInitial = true
    }

    override fun loadBefore(params: PageKeyedDataSource.LoadParams<JSONObject>, callback: PageKeyedDataSource.LoadCallback<JSONObject, Deposit>) {
        repository.fetchDeposits(this.currentRequest, this)
        this.beforeCallback = callback
        this.pendingLoadBefore = true
    }

    override fun loadAfter(params: PageKeyedDataSource.LoadParams<JSONObject>, callback: PageKeyedDataSource.LoadCallback<JSONObject, Deposit>) {
        repository.fetchDeposits(this.baseRequest, this)
        this.afterCallback = callback
        this.pendingLoadAfter = true
    }

    override fun onSuccess(event: SuccessResult) {
        if (pendingLoadInitial) {
            pendingLoadInitial = false
            // page is still 1, so the entry becomes 2, and that object is handed on as the key for
            // the next page.
            currentRequest = baseRequest.put("page", page + 1)
            
            val depositesResponse = parseDepositResponse(event)
            if (depositesResponse.docs.isNotEmpty()) {
                initialCallback?.onResult(depositesResponse.docs, null, currentRequest)
            } else {
                isEmptyCallback.setLoading(true)   
            }
        } else if (pendingLoadBefore) {
            pendingLoadBefore = false
            // Steps the page down by one, for example from 3 to 2. At page 1 or lower, the page
            // entry is set to null instead.
            if (currentRequest.getInt("page") > 1) {
                currentRequest.put("page", currentRequest.getInt("page") - 1)
            } else {
                currentRequest.put("page", null)
            }
            
            val depositesResponse = parseDepositResponse(event)
            
            if (depositesResponse.docs != null) {
                beforeCallback?.onResult(depositesResponse.docs, currentRequest)
            }
        } else if (pendingLoadAfter) {
            pendingLoadAfter = false
            
            val depositesResponse = parseDepositResponse(event)
                     
            // While more pages exist the next key is handed on; the last page ends with no key.
            if (depositesResponse.hasNextPage) {
                // Reads the page through baseRequest, which is the same object. A request sent
                // with page 2 therefore returns a key holding page 3.
                currentRequest.put("page", baseRequest.getInt("page") + 1)
                afterCallback?.onResult(depositesResponse.docs, currentRequest)
            } else {
                // Stores totalPages, converted with toInt, as the page entry.
                currentRequest.put("page", depositesResponse.totalPages.toInt())
                afterCallback?.onResult(depositesResponse.docs, null)
            }
        }
    }
    
    /**
     * A failed request ends the pending load with an empty page and no further key.
     */
    override fun onFailure(event: FailureResult) {
        if (pendingLoadInitial) {
            pendingLoadInitial = false
            initialCallback?.onResult(emptyList(), null, null)
        } else if (pendingLoadBefore) {
            pendingLoadBefore = false
            beforeCallback?.onResult(emptyList(), null)
        } else if (pendingLoadAfter) {
            pendingLoadAfter = false
            afterCallback?.onResult(emptyList(), null)
        }
    }
    
    /**
     * Only a status code of 24 is parsed. The response's data is serialized to JSON with Gson and
     * read back as a DepositPage, turning whatever shape data has into that type. Any other code
     * yields a new default DepositPage.
     */
    private fun parseDepositResponse(event: SuccessResult) : DepositPage {
        val depositPage = DepositPage()
        when (event.statusCode) {
            24 -> {
                val response = event.response as ApiResponse<*>
                val fromString = Gson().fromJson(Gson().toJson(response.data), DepositPage::class.java)
                return fromString
            }
        }
        return depositPage
    }
}

/*
 * Loads withdrawal pages for the paging library by sending a request through the RequestSender and
 * waiting for the ResponseListener reply. Each load method stores its callback and raises a
 * pending flag. onSuccess or onFailure then checks the flags in the order initial, before, after,
 * clears the first one that is set and hands the parsed page to that callback. Page keys are a
 * JSONObject whose "page" field is rewritten in place between requests.
 */
package app.withdraw.deposit

import androidx.paging.PageKeyedDataSource
import app.listeners.LoadingCallback
import app.network.result.FailureResult
import app.network.result.SuccessResult
import app.rider.remote.ApiResponse
import app.rider.remote.ResponseListener
import app.wallet.withdrawal.Withdrawal
import app.wallet.withdrawal.WithdrawalPage
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.json.JSONObject

class WithdrawPageDataSource (private val repository: RequestSender, private val isEmptyCallback: LoadingCallback) : PageKeyedDataSource<JSONObject,Withdrawal>(),
    ResponseListener{


    private var currentPage = 1
    private var initialPending = false
    private var initialCallback :LoadInitialCallback<JSONObject,Withdrawal>? = null

    private var afterPending = false
    private var afterCallback : LoadCallback<JSONObject,Withdrawal>? = null

    private var beforePending = false
    private var beforeCallback : LoadCallback<JSONObject,Withdrawal>? = null

    private var baseParams = JSONObject()
    /**
     * JSONObject.put returns the object itself, so pageParams and baseParams are the same object.
     * Every later put on either one changes the key that both requests send.
     */
    private var pageParams = baseParams.put("page",currentPage)


    override fun onSuccess(event: SuccessResult) {
        if (initialPending){
            initialPending = false
            // After page 1 loads, the key moves to page 2, which the next loadAfter sends.
            pageParams = baseParams.put("page",currentPage+1)
            val page = parsePage(event)
            // An empty first page is reported through isEmptyCallback and passes no next key, so
            // no further page is requested.
            if(page.docs.isNotEmpty())
                initialCallback?.onResult(page.docs,null,pageParams)
            else {
                isEmptyCallback.setLoading(true)
                initialCallback?.onResult(page.docs,null,null)
            }
        }
        else if(beforePending){
            beforePending = false
            // Going back lowers the page by one while it is above 1, so 3 becomes 2; at page 1 the
            // field is set to null instead.
            if (pageParams.getInt("page")>1){
                pageParams.put("page",pageParams.getInt("page")-1)
            }else{
                pageParams.put("page",null)
            }
            val page = parsePage(event)
            if (page.docs!= null)
                beforeCallback?.onResult(page.docs,pageParams)
        }
        else if (afterPending){
            afterPending = false
            val page = parsePage(event)
            // While more pages exist the next key is handed on; the last page ends with no key.
            if (page.hasNextPage){
                // Because the two params are one object, this raises the page by one, for example
                // from 2 to 3 for the next loadAfter.
                pageParams.put("page",baseParams.getInt("page")+1)
                afterCallback?.onResult(page.docs,pageParams)
            }else{
                // On the last page the field is set to the total page count, and a null key stops
                // any further loadAfter calls.
                pageParams.put("page",page.totalPages)
                afterCallback?.onResult(page.docs,null)
            }
        }

    }

    // Only status 29 carries a withdrawals page; anything else yields an empty one.
    fun parsePage(event: SuccessResult): WithdrawalPage {
        return if (event.statusCode == 29) {
            val response = event.response as ApiResponse<*>
            val json = response.getField<JsonObject>("objectData")
            Gson().fromJson(json,WithdrawalPage::class.java)
        } else {
            WithdrawalPage()
        }
    }

    /**
     * A failure ends the pending load with an empty page and no further key.
     */
    override fun onFailure(event: FailureResult) {
        if (initialPending) {
            initialPending = false
            initialCallback?.onResult(emptyList(), null, null)
        } else if (beforePending) {
            beforePending = false
            beforeCallback?.onResult(emptyList(), null)
        } else if (afterPending) {
            afterPending = false
            afterCallback?.onResult(emptyList(), null)
        }
    }


    override fun loadInitial(
        params: LoadInitialParams<JSONObject>,
        callback: LoadInitialCallback<JSONObject, Withdrawal>
    ) {
        repository.send(baseParams,this@WithdrawPageDataSource)
        initialCallback = callback
        initialPending = true
    }
    override fun loadBefore(
        params: LoadParams<JSONObject>,
        callback: LoadCallback<JSONObject, Withdrawal>
    ) {
        repository.send(pageParams,this@WithdrawPageDataSource)
        beforeCallback = callback
        beforePending = true
    }

    override fun loadAfter(
        params: LoadParams<JSONObject>,
        callback: LoadCallback<JSONObject, Withdrawal>
    ) {
        repository.send(baseParams,this@WithdrawPageDataSource)
        afterCallback = callback
        afterPending = true
    }
}

/*
 * Loads ride history page by page from RidesRepository for the paging library, using a JSONObject
 * request as the page key. The data source itself is the ResponseListener for all loads, so each
 * load stores its callback and sets a pending flag. onSuccess and onFailure then finish whichever
 * load is flagged, checking initial, then before, then after. Responses are read as WalletPage,
 * whose prevPage list holds the rides, and the first page also reports through emptyCallback
 * whether it is empty.
 */
package app.rides.history.holder

import androidx.paging.PageKeyedDataSource
import app.listeners.LoadingCallback
import app.network.result.FailureResult
import app.network.result.SuccessResult
import app.ride.model.Ride
import app.rider.remote.ApiResponse
import app.rider.remote.ResponseListener
import app.wallet.paging.WalletPage
import app.util.MessageUtil
import com.google.gson.Gson
import org.json.JSONObject

class RidesDataSource(private val repository: RidesRepository, private val emptyCallback: LoadingCallback) : PageKeyedDataSource<JSONObject, Ride>(), ResponseListener {

    private var initialCallback: LoadInitialCallback<JSONObject, Ride>? = null
    private var afterCallback: LoadCallback<JSONObject, Ride>? = null
    private var beforeCallback: LoadCallback<JSONObject, Ride>? = null

    private var pendingAfterLoad = false
    private var pendingBeforeLoad = false
    private var pendingInitialLoad = false

    private var page = 1

    private var initialRequest = JSONObject()
    /**
     * JSONObject.put returns the same object, so currentRequest and initialRequest are one
     * request. Every page change below therefore alters what all later loads send.
     */
    private var currentRequest = initialRequest.put("page", page)


    override fun onSuccess(data: SuccessResult) {

        if (pendingInitialLoad) {
            pendingInitialLoad = false
            // Example: the first request asks for page 1. page stays 1, so the shared request now
            // asks for page 2, which is also the next key.
            currentRequest = initialRequest.put("page", page + 1)

            val response = parseResponse(data)

            if (response.prevPage.isNotEmpty()) {
                initialCallback?.onResult(response.prevPage, null, currentRequest)
                emptyCallback.setLoading(false)
            } else {
                // An empty first page reports true, which the view model turns into the empty
                // state, and still ends the initial load.
                emptyCallback.setLoading(true)
                initialCallback?.onResult(response.prevPage, null, null)
            }
        } else if (pendingBeforeLoad) {
            pendingBeforeLoad = false
            // Steps the shared page back by one; at page 1 or below, the page value is set to
            // null.
            if (currentRequest.getInt("page") > 1)
                currentRequest.put("page", currentRequest.getInt("page") - 1)
            else
                currentRequest.put("page", null)

            val response = parseResponse(data)

            if (response.prevPage != null)
                beforeCallback?.onResult(response.prevPage, currentRequest)
        } else if (pendingAfterLoad) {
            pendingAfterLoad = false
            val response = parseResponse(data)

            // With a next page, the page number moves on by one: after page 2, the request asks
            // for page 3. Without one, the page is set to totalPages, and the null key stops any
            // further loads after this one.
            if (response.hasNextPage) {
                currentRequest.put("page", initialRequest.getInt("page") + 1)
                afterCallback?.onResult(response.prevPage, currentRequest)
            } else {
                currentRequest.put("page", response.totalPages)
                afterCallback?.onResult(response.prevPage, null)
            }
        }
    }

    /** A failed load ends the pending one with an empty page and no further key. */
    override fun onFailure(error: FailureResult) {
        MessageUtil.showShortToast(error.message)
        if (pendingInitialLoad) {
            pendingInitialLoad = false
            initialCallback?.onResult(emptyList(), null, null)
        } else if (pendingBeforeLoad) {
            pendingBeforeLoad = false
            beforeCallback?.onResult(emptyList(), null)
        } else if (pendingAfterLoad) {
            pendingAfterLoad = false
            afterCallback?.onResult(emptyList(), null)
        }
    }

    override fun loadInitial(params: LoadInitialParams<JSONObject>, callback: LoadInitialCallback<JSONObject, Ride>) {
        repository.fetchRides(initialRequest, this)
        initialCallback = callback
        pendingInitialLoad = true
    }

    override fun loadBefore(params: LoadParams<JSONObject>, callback: LoadCallback<JSONObject, Ride>) {
        repository.fetchRides(currentRequest, this)
        beforeCallback = callback
        pendingBeforeLoad = true
    }

    override fun loadAfter(params: LoadParams<JSONObject>, callback: LoadCallback<JSONObject, Ride>) {
        repository.fetchRides(initialRequest, this)
        afterCallback = callback
        pendingAfterLoad = true
    }

    private fun parseResponse(data: SuccessResult): WalletPage {
        val walletPage: WalletPage
        // Only status 12 is parsed, by round-tripping objectData through Gson; any other status
        // gives a default WalletPage.
        walletPage = if (data.statusCode == 12) {
            val response = data.response as ApiResponse<*>
            val gson = Gson()
            gson.fromJson(gson.toJson(response.objectData), WalletPage::class.java)
        } else {
            WalletPage()
        }
        return walletPage
    }
}

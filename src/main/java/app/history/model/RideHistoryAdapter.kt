package app.history.model

import androidx.paging.PageKeyedDataSource
import app.listeners.LoadingCallback
import app.network.result.FailureResult
import app.network.result.SuccessResult
import app.rider.remote.ApiResponse
import app.rider.remote.ResponseListener
import app.util.MessageUtil
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.json.JSONObject

/**
 * Pages of the history list, keyed by the request body that asks for the page. The answer of the
 * pending load (request code 35) goes to the callback that asked for it; an empty first page
 * reports true to the loading callback.
 */
class RideHistoryAdapter(
    private val repository: HistoryRepository,
    private val callback: LoadingCallback
) : PageKeyedDataSource<JSONObject, RideHistory.HistoryItem>(), ResponseListener {

    private var initialCallback: LoadInitialCallback<JSONObject, RideHistory.HistoryItem>? = null
    private var afterCallback: LoadCallback<JSONObject, RideHistory.HistoryItem>? = null
    private var page = 1

    override fun loadInitial(params: LoadInitialParams<JSONObject>, callback: LoadInitialCallback<JSONObject, RideHistory.HistoryItem>) {
        initialCallback = callback
        page = 1
        repository.postJson(JSONObject().put("page", page), this)
    }

    override fun loadBefore(params: LoadParams<JSONObject>, callback: LoadCallback<JSONObject, RideHistory.HistoryItem>) {
        // Pages are only appended; the first page has nothing before it.
    }

    override fun loadAfter(params: LoadParams<JSONObject>, callback: LoadCallback<JSONObject, RideHistory.HistoryItem>) {
        afterCallback = callback
        page = params.key.getInt("page")
        repository.postJson(params.key, this)
    }

    override fun onSuccess(data: SuccessResult) {
        if (data.statusCode != 35) return
        val gson = Gson()
        val body = gson.toJsonTree((data.response as ApiResponse<*>).objectData)
        val pageObject = if (body != null && body.isJsonObject) body.asJsonObject else JsonObject()
        val items = ArrayList<RideHistory.HistoryItem>()
        pageObject.getAsJsonArray("docs")?.forEach {
            items.add(gson.fromJson(it, RideHistory.HistoryItem::class.java))
        }
        val hasNext = pageObject.get("hasNextPage")?.let { !it.isJsonNull && it.asBoolean } ?: false
        val nextKey = if (hasNext) JSONObject().put("page", page + 1) else null

        val initial = initialCallback
        if (initial != null) {
            initialCallback = null
            callback.setLoading(items.isEmpty())
            initial.onResult(items, null, nextKey)
        } else {
            afterCallback?.onResult(items, nextKey)
            afterCallback = null
        }
    }

    /** A failed load ends the pending one with an empty page and no further key. */
    override fun onFailure(error: FailureResult) {
        MessageUtil.showShortToast(error.message)
        val initial = initialCallback
        if (initial != null) {
            initialCallback = null
            initial.onResult(emptyList(), null, null)
        } else {
            afterCallback?.onResult(emptyList(), null)
            afterCallback = null
        }
    }
}

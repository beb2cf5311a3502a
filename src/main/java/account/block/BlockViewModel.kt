/*
 * Acts as the callback for BlockRepository's request: a reply with code 32 has its objectData
 * converted to HelpConfig, saved to RealmStore and posted on blockResult, and any failure posts
 * true on unblocked.
 */
package account.block

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics.Analytics
import app.data.help.HelpConfig
import app.util.CoordinateChain
import app.realm.RealmStore
import app.network.result.FailureResult
import app.network.result.SuccessResult
import app.rider.remote.ResponseListener
import app.rider.remote.ApiResponse

class BlockViewModel(val repository: BlockRepository) : ViewModel(), ResponseListener {
    val blockResult: MutableLiveData<HelpConfig?> = MutableLiveData()
    val unblocked: MutableLiveData<Boolean> = MutableLiveData()

    var blockInfo: HelpConfig? = HelpConfig()

    override fun onSuccess(event: SuccessResult) {
        Analytics.trackResponse()
        val requestCode = event.statusCode
        val response = event.response as ApiResponse<*>

        // Other success codes are ignored.
        if (requestCode == 32) {
            val item = CoordinateChain.convert(response,
                CoordinateChain.readField(response, "objectData", HelpConfig::class.java,
                    "classType"), HelpConfig::class.java)
            // blockInfo takes the converted value even when it is null, while only a non-null item
            // is saved.
            blockInfo = item
            if (item != null) {
                RealmStore.save(item)
            }

            // Observers of blockResult can receive null when conversion fails.
            blockResult.postValue(item)
        }
    }

    override fun onFailure(event: FailureResult) {
        Analytics.trackResponse()
        unblocked.postValue(true)
    }
}

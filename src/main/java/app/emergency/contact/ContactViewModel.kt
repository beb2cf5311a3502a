/*
 * Receives the emergency contact response as a ResponseListener, converts it to a HelpConfig,
 * stores it in RealmStore and publishes it through contactLiveData. Some failures surface as a
 * toast. The loader shown before the request is hidden on either outcome.
 */
package app.emergency.contact

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics.Analytics
import app.data.help.HelpConfig
import app.network.result.FailureResult
import app.network.result.SuccessResult
import app.realm.RealmStore
import app.rider.remote.ResponseListener
import app.util.MessageUtil
import app.rider.remote.ApiResponse
import com.google.gson.Gson

class ContactViewModel(val repository: ContactRepository):ViewModel(), ResponseListener {

    private val allContactDisposable = ArrayList<Any?>()
    var contactLiveData = MutableLiveData<HelpConfig>()

    override fun onSuccess(event: SuccessResult) {
        Analytics.hideLoader()
        val response = event.response as ApiResponse<*>
        when (event.statusCode) {
            // Code 10 matches the request code that ContactRepositoryImpl sends; any other success
            // code is ignored.
            10 -> {
                // Convert the untyped payload into the contact configuration
                var config = Gson().fromJson(Gson().toJson(response.objectData), HelpConfig::class.java)
                if(config != null) {
                    RealmStore.save(config)
                }
                if(config != null) {
                    // postValue allows this to run off the main thread, and observers receive the
                    // config only after it has been saved.
                    contactLiveData.postValue(config)
                }
            }
            else -> {

            }
        }
    }

    override fun onFailure(event: FailureResult) {
        Analytics.hideLoader()
        when (event.statusCode) {
            // Only status 9 shows the failure message; every other failure is silent apart from
            // hiding the loader.
            9 -> {
                MessageUtil.showShortToast(event.message)
            }
            else -> {

            }
        }
    }
}

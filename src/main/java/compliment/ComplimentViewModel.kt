/*
 * Holds the compliment screen's loading flag. ComplimentFragment observes visible, and both
 * response callbacks post false, so a result of either kind hides the loader; nothing here posts
 * true.
 */
package compliment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.result.FailureResult
import app.network.result.SuccessResult
import app.rider.remote.ResponseListener

class ComplimentViewModel(repository: ComplimentRepository) : ViewModel(), ResponseListener {

    private val _complimentRepository = repository

    var visible = MutableLiveData<Boolean>()


    override fun onSuccess(result: SuccessResult) {
        visible.postValue(false)
    }

    override fun onFailure(result: FailureResult) {
        visible.postValue(false)
    }
}

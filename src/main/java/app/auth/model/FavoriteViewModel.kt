/*
 * Drives the SMS PIN request from the login screen. getVerificationNumber hands the request to the
 * injected FavoriteSelectionListener, and the reply comes back to onSuccess or onFailure here.
 * Both callbacks enable the stored button again. A success with status 1 or 20, or a status 1 or
 * 20 failure whose body has error code 7 or says "pin already sent", opens VerificationActivity
 * with the stored request, but only while LoginActivity is in front. Other status 1 or 20 failures
 * post a message to errorMessage. selectedPlace and actionView carry state from the call to its
 * callbacks, so getVerificationNumber must run first.
 */
package app.auth.model

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics.Analytics
import app.data.NamedCount
import app.network.callback.ApiController
import app.network.result.FailureResult
import app.network.result.SuccessResult
import app.rider.remote.ApiResponse
import app.rider.remote.ResponseListener
import app.util.AppConstants
import com.draverel.rider.app.BravoRiderApplication
import com.draverel.rider.ui.login.LoginActivity
import com.draverel.rider.ui.otp.VerificationActivity
import java.util.regex.Pattern

class FavoriteViewModel(private val repository: FavoriteSelectionListener) : ViewModel(), ResponseListener {
    /**
     * Backing list for places; init sets it to an empty list, so observers first see no items.
     */
    private val placesLiveData: MutableLiveData<List<NamedCount>> = MutableLiveData()
    val places: LiveData<List<NamedCount>> = placesLiveData
    /**
     * Set from onFailure with postValue, which delivers the text to observers on the main thread.
     */
    var errorMessage: MutableLiveData<String> = MutableLiveData()
    /**
     * Request from the latest getVerificationNumber call; this is what VerificationActivity
     * receives under AppConstants.registerPostPath.
     */
    var selectedPlace: VerificationRequest = VerificationRequest()
    /**
     * Stays null until the first request, in which case the ?. calls in the callbacks do nothing.
     */
    var actionView: View? = null

    init {
        placesLiveData.value = emptyList()
    }

    /**
     * Keeps the request and the button that sent it (enabled again on the response), then asks
     * for the SMS PIN of the number through the repository (request code 20). The flag and carrier
     * views are taken as the login screen passes them; the request already holds the carrier.
     */
    fun getVerificationNumber(request: VerificationRequest, button: View, flagView: View?, networkView: View?) {
        selectedPlace = request
        actionView = button
        // Passes this object as the listener, so the reply lands in onSuccess or onFailure below.
        repository.handleSelection(request, button, this)
    }

    override fun onSuccess(response: SuccessResult) {
        Analytics.onApiResponse()
        actionView?.isEnabled = true
        val responseCode = response.statusCode

        // Only status 1 or 20 moves on to the verification screen; any other status just enables
        // the button again.
        if (responseCode == 1 || responseCode == 20) {

            val appContext = BravoRiderApplication.instance
            // The !! throws if the application instance is unset; dataTypeKey is always 1 on this
            // path.
            val activity = appContext!!.currentActivity

            if ( activity is LoginActivity) {
                val bundle = Bundle()
                bundle.putSerializable(AppConstants.registerPostPath, selectedPlace)
                bundle.putInt(AppConstants.dataTypeKey, 1)

                var intent = Intent(activity, VerificationActivity::class.java)
                intent.putExtra(AppConstants.bundleDataKey, bundle)
                activity.startActivity(intent)
            }
        }
    }

    override fun onFailure(failure: FailureResult) {
        Analytics.onApiResponse()
        actionView?.isEnabled = true
        val responseCode = failure.statusCode
        var errorMessage = failure.message

        // The pattern matches any message that contains the character 1. For example, "Error 401"
        // is replaced with the generic sentence, while "Timeout" keeps the original text.
        val pattern = Pattern.compile("(.*)(1)")
        val matcher = pattern.matcher(errorMessage)
        if (matcher.find()) {
            // If appContext is null, or ApiController.getInstance returns null, toString turns the
            // null result into the text "null" rather than the generic sentence.
            errorMessage = BravoRiderApplication.appContext?.run {
                ApiController.getInstance(this)?.let {
                    "Something went wrong. Please try again later!"
                }.toString()
            }.toString()
        } else {
            errorMessage = failure.message
        }

        // Failures with any other status get no further handling; errorMessage is not posted.
        if (responseCode == 1 || responseCode == 20) {
            // The body is cast to ApiResponse. A null body skips to the ?: run branch at the end,
            // which posts the message. Error code 7 is handled like a success and opens the
            // verification screen.
            val returnedResponse = failure.response as ApiResponse<*>?
            returnedResponse?.let { data ->

                if (data.getErrorCode() == 7) {
                    val appContext = BravoRiderApplication.instance
                    val activity = appContext!!.currentActivity

                    if ( activity is LoginActivity) {
                        val bundle = Bundle()
                        bundle.putSerializable(AppConstants.registerPostPath, selectedPlace)
                        bundle.putInt(AppConstants.dataTypeKey, 1)

                        var intent = Intent(activity, VerificationActivity::class.java)
                        intent.putExtra(AppConstants.bundleDataKey, bundle)
                        activity.startActivity(intent)
                    }

                } else if (data.message == null) {
                    // A body without a message posts the text worked out above from
                    // failure.message.
                    this.errorMessage.postValue(errorMessage)
                } else if (data.message?.lowercase()?.contains("pin already sent")!!){
                    val appContext = BravoRiderApplication.instance
                    val activity = appContext!!.currentActivity

                    if ( activity is LoginActivity) {
                        val bundle = Bundle()
                        bundle.putSerializable(AppConstants.registerPostPath, selectedPlace)
                        bundle.putInt(AppConstants.dataTypeKey, 1)

                        var intent = Intent(activity, VerificationActivity::class.java)
                        intent.putExtra(AppConstants.bundleDataKey, bundle)
                        activity.startActivity(intent)
                    }

                } else {
                    // Any other message still posts the text derived from failure.message, not
                    // data.message.
                    this.errorMessage.postValue(errorMessage)
                }
            }?:run {
                this.errorMessage.postValue(errorMessage)
            }
        }
    }
}

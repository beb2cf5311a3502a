/*
 * Response listener that only logs. On success or on failure with status code 11, it prints the
 * FCM token saved in the app's private preferences, or an empty string if none is saved. Other
 * status codes are ignored.
 */
package ui.base

import android.content.Context
import app.network.result.FailureResult
import app.network.result.SuccessResult
import app.rider.remote.ResponseListener
import app.util.AppConstants
import com.draverel.rider.app.BravoRiderApplication

class FcmUpdateHandler : ResponseListener
{

    override fun onSuccess(event: SuccessResult) {

        if (event.statusCode == 11)
        {
            println("fcmupdate:onSuccess : "+ BravoRiderApplication.appContext!!.getSharedPreferences("bravo_rider_app", Context.MODE_PRIVATE).getString(AppConstants.fcmTokenKey,""));
        }
    }


    override fun onFailure(event: FailureResult) {

        if (event.statusCode == 11)
        {
            println("fcmupdate:onFailure : "+ BravoRiderApplication.appContext!!.getSharedPreferences("bravo_rider_app", Context.MODE_PRIVATE).getString(AppConstants.fcmTokenKey,""));
        }
    }
}

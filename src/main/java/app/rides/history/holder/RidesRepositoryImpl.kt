package app.rides.history.holder

import android.app.Activity
import app.network.callback.ApiController
import app.rider.remote.ResponseListener
import com.draverel.rider.app.BravoRiderApplication
import org.json.JSONObject

class RidesRepositoryImpl : RidesRepository {

    override fun fetchRides(jsonObject: JSONObject, callback: ResponseListener) {
        // A request needs a current activity; without one, or if ApiController gives null, the
        // request is dropped with no callback. The code 12 is the one parseResponse checks.
        val activity: Activity? = BravoRiderApplication.getInstance()?.currentActivity
        if (activity != null) {
            val apiController = ApiController.getInstance(activity)
            apiController?.enqueueRequest(jsonObject, null, 12, callback)
        }
    }

}

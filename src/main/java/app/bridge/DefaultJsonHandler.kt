package app.bridge

import app.network.callback.ApiController
import app.rider.remote.ResponseListener
import com.draverel.rider.app.BravoRiderApplication
import org.json.JSONObject

/**
 * A class that is used to call functions for the APIs used in the app
 */
class DefaultJsonHandler : JsonHandler {
  /**
   * Does nothing when no activity is current, so the callback then never fires and loading is
   * never cleared. The 18 is passed through unchanged.
   */
  override fun apiCall(jsonObject: JSONObject, callback: ResponseListener) {
    BravoRiderApplication.instance!!.currentActivity?.let {
      ApiController.getInstance(it)?.enqueueRequest(jsonObject, null, 18, callback)
    }
  }
}

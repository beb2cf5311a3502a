/*
 * Sends the block-info request with code 32 through the ApiController obtained for the current
 * activity; the reply goes to the callback.
 */
package account.block

import app.network.callback.ApiController
import app.rider.remote.ResponseListener
import com.draverel.rider.app.BravoRiderApplication

class BlockRepositoryImpl : BlockRepository {
    override fun fetchBlockInfo(callback: ResponseListener) {
        val activity = BravoRiderApplication.instance?.currentActivity!!

        val requests = ApiController.getInstance(activity)
        requests?.enqueueRequest(null, null, 32, callback)
    }
}

/*
 * Fetches block information; results arrive through the given ResponseListener.
 */
package account.block

import app.rider.remote.ResponseListener

interface BlockRepository {
    fun fetchBlockInfo(callback: ResponseListener)
}

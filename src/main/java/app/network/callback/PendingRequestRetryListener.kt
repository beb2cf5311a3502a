/*
 * Handles the result of a Firebase ID-token fetch. On success it records the fetch time, stores
 * the new token on the local user record, and sends the newest ApiController.pendingRequests entry
 * through the owning controller again. RoutesCallback attaches it after a forced refresh on a 422
 * and leaves the pending list as it is on that path, so the entry is still there.
 */
package app.network.callback

import android.content.Context
import android.content.SharedPreferences
import app.profile.model.UserRealm
import app.analytics.Analytics
import app.realm.RealmStore
import com.draverel.rider.app.BravoRiderApplication
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.GetTokenResult

class PendingRequestRetryListener(private val owner: ApiController) : OnCompleteListener<GetTokenResult?> {
    override fun onComplete(task: Task<GetTokenResult?>) {
        // This runs for failed tasks too. A failed task stores nothing and retries nothing.
        Analytics.onTokenTaskComplete()
        if (task.isSuccessful) {
            val currentTimeMillis = System.currentTimeMillis()
            if ("tokenTime" != "") {
                val context: Context = BravoRiderApplication.appContext!!
                val editor: SharedPreferences.Editor =
                    context.getSharedPreferences("bravo_rider_app", 0).edit()
                editor.putLong("tokenTime", currentTimeMillis)
                editor.commit()
            }
            // A successful task is expected to carry a result; !! throws if it is null.
            val token = task.result!!.token
            val user: UserRealm = UserRealm.getOrCreate()
            user.setToken(token)
            RealmStore.save(user)

            // Only the newest entry is re-sent. With three pending requests, index 2 is retried,
            // and indices 0 and 1 are not touched here.
            if (ApiController.pendingRequests.size != 0) {
                // Retry the last pending request
                val lastReq = ApiController.pendingRequests[ApiController.pendingRequests.size - 1]
                owner.enqueueRequest(
                    lastReq.json,
                    lastReq.data,
                    lastReq.requestId,
                    lastReq.callback
                )
            }
        }
    }
}

/*
 * Handles a finished Firebase ID-token fetch. It saves the fetch time under "tokenTime" in the
 * "bravo_rider_app" preferences and writes the token to the local user via RealmStore. Unlike
 * PendingRequestRetryListener it re-sends nothing, and as an object it is one shared instance that
 * any task can reuse.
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

/**
 * Stores a refreshed Firebase ID token on the local user.
 */
object TokenRefreshListener : OnCompleteListener<GetTokenResult?> {
    override fun onComplete(task: Task<GetTokenResult?>) {
        // Counted whether or not the task succeeded.
        Analytics.onTokenTaskComplete()
        if (task.isSuccessful) {
            val currentTimeMillis = System.currentTimeMillis()
            if ("tokenTime" != "") {
                val context: Context = BravoRiderApplication.appContext!!
                val editor: SharedPreferences.Editor =
                    context.getSharedPreferences("bravo_rider_app", 0).edit()
                editor.putLong("tokenTime", currentTimeMillis)
                // commit() writes synchronously; its boolean result is ignored.
                editor.commit()
            }
            // !! throws if a successful task has no result.
            val token = task.result!!.token
            val user: UserRealm = UserRealm.getOrCreate()
            user.setToken(token)
            RealmStore.save(user)
        }
    }
}

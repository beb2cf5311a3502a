/*
 * Receives the result of the forced ID-token refresh started by SplashViewModel, stores a
 * successful token, and then routes away from the splash screen. On success it saves the current
 * time under tokenTime and writes the token into the stored user record; on failure it stores
 * nothing. Routing follows in either case, guarded by the view model's redirected flag: no login
 * leads to LoginActivity, a stored user without a name to UpdateAccountActivity, and any other
 * user to HomeActivity.
 */
package app.splash

import android.content.Intent
import app.analytics.Analytics
import app.profile.model.UserRealm
import app.realm.RealmStore
import app.util.AppConstants
import com.draverel.rider.app.BravoRiderApplication
import com.draverel.rider.ui.home.HomeActivity
import com.draverel.rider.ui.login.LoginActivity
import com.draverel.rider.ui.update_account.UpdateAccountActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.GetTokenResult
import app.util.Prefs
import app.util.setPreference

/**
 * Generic listener class for updating token status
 *
 * @property splashViewModel Splash View Model Class
 * @property onComplete Listener for completion of a task
 */

class TokenTaskListener(private val splashViewModel: SplashViewModel): OnCompleteListener<GetTokenResult> {
    override fun onComplete(task: Task<GetTokenResult>) {
        // The status is logged before the result is checked, so failed refreshes are logged too.
        Analytics.logTokenUpdateStatus()
        if (task.isSuccessful) {
            // Recording the refresh time under the tokenTime key name restarts the token age that
            // SplashViewModel compares against 50 minutes.
            val currentTime = System.currentTimeMillis()
            BravoRiderApplication.appContext!!
                .setPreference("tokenTime", currentTime)
            val tokenObj = task.result
            // The token can be null here, and setToken then receives null; RealmStore.save
            // persists the updated record.
            val idToken = tokenObj?.token
            val userRealmObj = UserRealm.getOrCreate()
            userRealmObj.setToken(idToken)
            RealmStore.save(userRealmObj)
        }
        // Runs whether or not the refresh succeeded; if another routing block already set
        // redirected, this callback stops here.
        val isNotReturned = !splashViewModel.redirected
        if (isNotReturned) {
            splashViewModel.redirected = true
            val isUserLoggedIn =
                Prefs.getBoolean2(AppConstants.isLoggedInKey, false)
            // Unlike the routing in SplashViewModel, this path also checks the user's name and can
            // open UpdateAccountActivity.
            if (!isUserLoggedIn) {
                val intent =
                    Intent(
                        BravoRiderApplication.instance?.currentActivity,
                        LoginActivity::class.java
                    )
                BravoRiderApplication.instance?.currentActivity?.startActivity(intent)
                BravoRiderApplication.instance?.currentActivity?.finish()
            }
            else {
                val userRealmObj = UserRealm.getOrCreate()
                if (userRealmObj.getUserOrNew() == null) {
                    val intent =
                        Intent(
                            BravoRiderApplication.instance?.currentActivity,
                            LoginActivity::class.java
                        )
                    BravoRiderApplication.instance?.currentActivity?.startActivity(
                        intent
                    )
                    BravoRiderApplication.instance?.currentActivity?.finish()
                } else {
                    // The account still has to be completed while the user has no name
                    val isPending = userRealmObj.getUserOrNew()?.name == null ||
                            userRealmObj.getUserOrNew()?.name.equals("")

                    if (isPending) {
                        val intent =
                            Intent(
                                BravoRiderApplication.instance?.currentActivity,
                                UpdateAccountActivity::class.java
                            )
                        // The update screen receives the stored user and isComingFromLoginKey set
                        // to true.
                        intent.putExtra(
                            AppConstants.profileDataKey, userRealmObj.getUserOrNew()
                        )
                        intent.putExtra(AppConstants.isComingFromLoginKey, true)
                        BravoRiderApplication.instance?.currentActivity?.startActivity(intent)
                        BravoRiderApplication.instance?.currentActivity?.finish()
                    } else {
                        val intent =
                            Intent(
                                BravoRiderApplication.instance?.currentActivity,
                                HomeActivity::class.java
                            )
                        BravoRiderApplication.instance?.currentActivity?.startActivity(intent)
                        BravoRiderApplication.instance?.currentActivity?.finish()
                    }
                }
            }
        }
    }
}

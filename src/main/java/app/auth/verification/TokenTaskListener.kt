/*
 * Finishes a Firebase sign-in: on success it forces a fresh ID token for the current user, stores
 * it with the time it arrived, saves the user record and routes to the home screen or to profile
 * completion. Failures of both the sign-in task and the token task are shown as a snackbar on the
 * view's root view. Preferences all go to the private file bravo_rider_app and are written with
 * commit, which blocks until the write is done. The token callback assumes userData and the
 * application context are non-null; either being null throws once a token arrives.
 */
package app.auth.verification

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import app.profile.model.UserRealm
import app.analytics.Analytics
import app.realm.RealmStore
import app.util.AppConstants
import app.util.SnackbarUtils
import com.draverel.rider.R
import com.draverel.rider.app.BravoRiderApplication
import com.draverel.rider.ui.home.HomeActivity
import com.draverel.rider.ui.otp.VerificationActivity
import com.draverel.rider.ui.update_account.UpdateAccountActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GetTokenResult

/**
 * The listener accepts a Task of any result type (the sign-in's AuthResult) and only checks whether
 * it succeeded.
 */
class TokenTaskListener<TResult>(
    private val presenter: AuthView,
    private val userData: UserRealm?
): OnCompleteListener<TResult> {


    /**
     * Only a successful sign-in goes on to the token request; when no current Firebase user exists
     * afterwards, nothing further happens and no message is shown.
     */
    override fun onComplete(task: Task<TResult>) {
        if (task.isSuccessful) {
            // Passing true forces a refresh from the server instead of reusing a cached token, so
            // the stored token and its timestamp describe a fresh token.
            FirebaseAuth.getInstance().getCurrentUser()?.let { user ->
                user.getIdToken(true)
                    ?.addOnCompleteListener(object :
                        OnCompleteListener<GetTokenResult?> {
                        override fun onComplete(task: Task<GetTokenResult?>) {
                            // The event is tracked before the outcome is checked, so it fires for
                            // both a successful and a failed token request.
                            Analytics.trackTokenResult()
                            if (task.isSuccessful) {
                                // The timestamp is taken when the token arrives, not when the
                                // sign-in began.
                                val milliseconds = System.currentTimeMillis()
                                if ("tokenTime" != "") {
                                    val editor: SharedPreferences.Editor =
                                        BravoRiderApplication.appContext!!
                                            .getSharedPreferences("bravo_rider_app", Context.MODE_PRIVATE)
                                            .edit()
                                    editor.putLong("tokenTime", milliseconds)
                                    // commit writes synchronously on this callback's thread, and
                                    // its boolean result is not checked.
                                    editor.commit()
                                }
                                // The non-null assertion throws a NullPointerException when the
                                // listener was built without user data; the token is set on the
                                // object before it is saved.
                                userData!!.token = task.result?.token

                                // Only a record that holds a user is persisted and sets the
                                // logged-in flag; without one the user_not_found snackbar is shown
                                // and nothing is stored.
                                if (userData.user != null) {
                                    RealmStore.save(userData)
                                    if (!AppConstants.isLoggedInKey.isNullOrEmpty()) {
                                        val editor: SharedPreferences.Editor =
                                            BravoRiderApplication.appContext!!
                                                .getSharedPreferences("bravo_rider_app", Context.MODE_PRIVATE)
                                                .edit()
                                        editor.putBoolean(AppConstants.isLoggedInKey, true)
                                        editor.commit()
                                    }
                                    // a user without a full name has to complete the profile first
                                    if (userData.user.firstName.isNotEmpty()
                                        && userData.user.lastName.isNotEmpty()
                                    ) {
                                        presenter
                                            .hideLoading()
                                        // Navigation to home happens only when the current
                                        // activity is the verification screen; from any other
                                        // activity loading is hidden but no screen changes.
                                        if (BravoRiderApplication.instance?.currentActivity is VerificationActivity) {
                                            (BravoRiderApplication.instance?.currentActivity as VerificationActivity)
                                                .apply {
                                                    // The return inside the inline apply leaves the
                                                    // whole token callback, so a finishing activity is
                                                    // neither cleared nor used to start home.
                                                    if (isFinishing()) {
                                                        return
                                                    }
                                                    // finishAffinity clears this activity and those
                                                    // below it in the task before home starts, so
                                                    // pressing back does not return to verification.
                                                    finishAffinity()
                                                    startActivity(
                                                        Intent(
                                                            this,
                                                            HomeActivity::class.java
                                                        )
                                                    )
                                                }
                                        }
                                    } else {
                                        // The profile completion screen starts whichever activity
                                        // is current; only the verification screen is finished
                                        // first.
                                        presenter.hideLoading()
                                        if (BravoRiderApplication.instance?.currentActivity is VerificationActivity) {
                                            (BravoRiderApplication.instance?.currentActivity as VerificationActivity)
                                                .finishAffinity()
                                        }
                                        // The new-user flag is written true only on this
                                        // incomplete-profile path, never on the full-name path.
                                        if (!AppConstants.newUserKey.isNullOrEmpty() ) {
                                            val editor: SharedPreferences.Editor =
                                                BravoRiderApplication.appContext!!
                                                    .getSharedPreferences("bravo_rider_app", Context.MODE_PRIVATE)
                                                    .edit()
                                            editor.putBoolean(AppConstants.newUserKey, true)
                                            editor.commit()
                                        }
                                        val intent = Intent(BravoRiderApplication.appContext, UpdateAccountActivity::class.java)
                                        // The user object travels as an intent extra, so its type
                                        // must be one that putExtra accepts, such as Parcelable or
                                        // Serializable.
                                        intent.putExtra(
                                            AppConstants.profileDataKey,
                                            userData.user
                                        )
                                        intent.putExtra(
                                            AppConstants.isComingFromLoginKey,
                                            true
                                        )
                                        // FLAG_ACTIVITY_NEW_TASK is required because the intent is
                                        // started from the application context rather than an
                                        // activity; without it Android throws when starting it.
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        BravoRiderApplication.appContext?.startActivity(intent)
                                    }
                                } else {
                                    SnackbarUtils.showSnackbarWithAction(
                                        BravoRiderApplication.appContext,
                                        presenter.rootView,
                                        BravoRiderApplication.instance?.currentActivity
                                            ?.getString(R.string.user_not_found),
                                        BravoRiderApplication.instance?.currentActivity
                                            ?.getString(R.string.close),
                                        false
                                    )
                                }

                            } else {
                                // The check is case-sensitive: a message containing "API" shows
                                // the Play services error text, while "api key invalid" falls
                                // through and shows the raw message.
                                if (task.exception?.message != null
                                        && task.exception?.message!!.contains("API")
                                    ) {
                                    SnackbarUtils.showSnackbarWithAction(
                                        BravoRiderApplication.appContext,
                                        presenter.rootView,
                                        BravoRiderApplication.appContext?.getString(R.string.google_play_services_error),
                                        BravoRiderApplication.instance?.currentActivity
                                            ?.getString(R.string.close),
                                        false
                                    )
                                } else {
                                    // The exception message is preferred; the generic error string
                                    // is used only when the message is null.
                                    SnackbarUtils.showSnackbarWithAction(
                                        BravoRiderApplication.appContext,
                                        presenter.rootView,
                                        task.exception?.message
                                            ?: BravoRiderApplication.instance?.currentActivity
                                                ?.getString(R.string.error),
                                        BravoRiderApplication.instance?.currentActivity
                                            ?.getString(R.string.close),
                                        false
                                    )
                                }
                                // The failure path hides loading through the presenter, as the
                                // success path does.
                                presenter.hideLoading()
                            }
                        }
                    })
            }
        } else {
            // A failed sign-in skips the token request entirely and shows the exception message,
            // or the generic error string when it has none.
            Analytics.trackTokenResult()
            SnackbarUtils.showSnackbarWithAction(
                BravoRiderApplication.appContext,
                presenter.rootView,
                task.exception?.message ?: BravoRiderApplication.instance?.currentActivity
                    ?.getString(R.string.error),
                BravoRiderApplication.instance?.currentActivity?.getString(R.string.close),
                false
            )
        }
    }


}

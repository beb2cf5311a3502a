/*
 * Decides where the app goes after the splash screen. checkTokenAndNavigate reads when the sign-in
 * token was last saved; when the token is 50 or more minutes old and a user is signed in, it
 * forces a token refresh and hands routing to TokenTaskListener. Otherwise it waits two seconds on
 * the main thread and routes itself. Every path picks a screen from the logged-in preference and
 * the stored user, and all share the redirected flag so only the first routing block to run opens
 * a screen.
 */
package app.splash

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModel
import app.profile.model.UserRealm
import app.util.AppConstants
import com.draverel.rider.app.BravoRiderApplication
import com.draverel.rider.ui.home.HomeActivity
import com.draverel.rider.ui.login.LoginActivity
import com.google.firebase.auth.FirebaseAuth
import java.text.SimpleDateFormat
import java.util.Date
import app.util.Prefs

class SplashViewModel() : ViewModel() {
    /**
     * Set to true by whichever routing block runs first, here or in TokenTaskListener; any later
     * block sees true and does nothing, so the splash routes at most once per view model.
     */
    var redirected = false

    fun  checkTokenAndNavigate() {
        // A missing tokenTime entry reads as 0L, which the next check treats as a token never
        // saved.
        var tokenLastUpdated = BravoRiderApplication.appContext!!
            .getSharedPreferences("bravo_rider_app", Context.MODE_PRIVATE).getLong("tokenTime", 0L)

        val condition = tokenLastUpdated != 0L

        if (condition) {
            val currentTime = System.currentTimeMillis()
            val simpleDateFormat = SimpleDateFormat("HH:mm")
            val lastSavedTimeDate = Date()
            lastSavedTimeDate.time = tokenLastUpdated
            val currentTimeDate = Date()
            currentTimeDate.time = currentTime

            // The full saved and current timestamps are compared, so the date is kept and the
            // difference is the real elapsed time.
            val lastTime = lastSavedTimeDate
            val currTime = currentTimeDate

            // Example: a token saved 45 minutes ago gives 2,700,000 ms here, so minutes is 45 and
            // no refresh happens; at 60 minutes it is 3,600,000 ms, and a signed-in user gets a
            // refresh.
            var difference = currTime.time - lastTime.time
            if (difference < 0) {
                val todayEnd = simpleDateFormat.parse("24:00")
                val tomorrowStart = simpleDateFormat.parse("00:00")
                // Only a clock set back gives a negative difference; the span from 00:00 to 24:00
                // then adds one day to it.
                difference = currTime.time - tomorrowStart.time + todayEnd.time - lastTime.time
            }

            // hours keeps only the remainder within one day; minutes below uses the full
            // difference, so a token saved 25 hours ago reads as 1500 minutes.
            val hours = (difference % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60)
            // Integer division drops partial minutes, so an age of 49 minutes 59 seconds counts as
            // 49 and skips the refresh.
            val minutes: Int = (difference / (1000 * 60)).toInt()

            // The ID token is refreshed only when it was saved 50 or more minutes ago and a user is signed in
            val currentUser =
                if ((minutes >= 50) && (FirebaseAuth.getInstance() != null)) FirebaseAuth.getInstance().currentUser else null
            // getIdToken(true) asks for a new token rather than a cached one; TokenTaskListener
            // then routes without the two-second delay, whether or not the refresh succeeded.
            if (currentUser != null) {
                currentUser.getIdToken(true)
                    .addOnCompleteListener(TokenTaskListener(this))
            } else {
                // The Handler is bound to the main Looper, so the routing block runs on the UI
                // thread about 2000 ms later.
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed(
                    {
                        // Checking and setting redirected before any activity starts keeps a
                        // second pending block or a token callback from opening another screen.
                        val isTokenCheckReturned = redirected
                        if (!isTokenCheckReturned) {
                            redirected = true
                            val isUserLoggedIn =
                                Prefs.getBoolean2(AppConstants.isLoggedInKey, false)
                            if (!isUserLoggedIn) {
                                val intent =
                                    Intent(
                                        BravoRiderApplication.instance?.currentActivity,
                                        LoginActivity::class.java
                                    )
                                BravoRiderApplication.instance?.currentActivity?.startActivity(
                                    intent
                                )
                                // Finishing the splash activity after starting the next one keeps
                                // the back button from returning to it; if currentActivity is null
                                // when the block runs, these ?. calls are skipped.
                                BravoRiderApplication.instance?.currentActivity?.finish()
                            } else {
                                val userRealmObj = UserRealm.getOrCreate()
                                // A true logged-in flag is not enough on its own: with no stored
                                // user, the app still goes to LoginActivity.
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
                                    val intent =
                                        Intent(
                                            BravoRiderApplication.appContext,
                                            HomeActivity::class.java
                                        )
                                    BravoRiderApplication.instance?.currentActivity?.startActivity(
                                        intent
                                    )
                                    BravoRiderApplication.instance?.currentActivity?.finish()
                                }
                            }
                        }
                    },
                    2000L
                )
            }
        } else {
            // No token time was saved, so no refresh is tried; this block repeats the routing
            // above: LoginActivity when the logged-in flag is false or no user is stored,
            // otherwise HomeActivity.
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed(
                {
                    val isSignUpReturned = redirected
                    if (!isSignUpReturned) {
                        redirected = true
                        val isUserLoggedIn =
                            Prefs.getBoolean2(AppConstants.isLoggedInKey, false)
                        if (!isUserLoggedIn) {
                            val intent =
                                Intent(
                                    BravoRiderApplication.instance?.currentActivity,
                                    LoginActivity::class.java
                                )
                            BravoRiderApplication.instance?.currentActivity?.startActivity(intent)
                            BravoRiderApplication.instance?.currentActivity?.finish()
                        } else {
                            val userRealmObj = UserRealm.getOrCreate()
                            if (userRealmObj.getUserOrNew() == null) {
                                val intent =
                                    Intent(
                                        BravoRiderApplication.instance?.currentActivity,
                                        LoginActivity::class.java
                                    )
                                BravoRiderApplication.instance?.currentActivity?.startActivity(intent)
                                BravoRiderApplication.instance?.currentActivity?.finish()
                            } else {
                                val intent =
                                    Intent(
                                        BravoRiderApplication.appContext,
                                        HomeActivity::class.java
                                    )
                                BravoRiderApplication.instance?.currentActivity?.startActivity(intent)
                                BravoRiderApplication.instance?.currentActivity?.finish()
                            }
                        }
                    }
                }, 2000L)
        }
    }

}

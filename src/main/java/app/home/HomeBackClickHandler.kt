/*
 * Handles a back tap as a function of the tapped View. It hides the soft keyboard for that view
 * when the application context is available, then runs the activity's back handling in every case.
 */
package app.home

import android.content.Context
import android.view.View
import app.util.AppUtils
import com.draverel.rider.app.BravoRiderApplication
import com.draverel.rider.ui.home.HomeActivity

class HomeBackClickHandler(private val activity: HomeActivity) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val applicationContext: Context? = BravoRiderApplication.getInstance()?.getApplicationContext()
        if (applicationContext != null) {
            AppUtils.hideKeyboard(applicationContext, view)
        }
        activity.onBackPressed()
    }
}

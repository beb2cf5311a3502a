package profile.update

import androidx.lifecycle.Observer
import com.draverel.rider.helpers.Analytics

/**
 * One shared instance. True shows the global loading indicator and false hides it.
 */
object VerifiedObserver : Observer<Boolean> {
    override fun onChanged(t: Boolean) {
        if (t) {
            Analytics.showLoading()
        }
        else
            Analytics.hideLoading()
    }

}

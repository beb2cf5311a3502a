/*
 * Shows the shared loader when the value is true and hides it otherwise.
 */
package profile.update

import androidx.lifecycle.Observer
import app.analytics.Analytics

object VerifiedObserver : Observer<Boolean> {
    override fun onChanged(t: Boolean) {
        if (t) {
            Analytics.showLoader()
        }
        else
            Analytics.hideLoader()
    }

}

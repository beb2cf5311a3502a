/*
 * On click, opens the pickup location screen with the stored pickup label. This happens only when
 * an app context exists, an ApiController can be obtained, and the label is non-null.
 */
package app.home.sheet

import android.view.View
import app.location.StopLabels
import app.network.callback.ApiController
import com.draverel.rider.app.BravoRiderApplication

internal class LocationClickHandler(private val host: HomeFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        BravoRiderApplication.appContext?.let {
            if (ApiController.getInstance(it) != null) {
                StopLabels.pickupLabel?.let(host::launchPickupLocation)
            }
        }
    }

}

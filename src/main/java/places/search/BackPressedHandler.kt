package places.search

import android.view.View
import com.draverel.rider.ui.choosefrommap.PlaceSearchFromMapsActivity
import kotlin.jvm.internal.Lambda

/**
 * Click handler that forwards to the activity's back navigation.
 */
class BackPressedHandler(
    val activity: PlaceSearchFromMapsActivity
) : Lambda<Unit>(1), Function1<View, Unit> {
    /**
     * The clicked view is ignored; every click goes straight to back navigation.
     */
    override fun invoke(p1: View) {
        activity.onBackPressed()
    }
}

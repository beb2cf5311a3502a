/*
 * On click, starts the resolution intent carried by the exception for result, with request code
 * 1123. If there is no resolution, nothing happens.
 */
package app.home.sheet

import android.view.View
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException

internal class ResolveClickHandler(val host: HomeFragment, val exception: ApiException) : (View) -> Unit {

    override fun invoke(view: View) {
        // The exception must be a ResolvableApiException, or the cast throws.
        val resolvable = exception as ResolvableApiException
        val activity = host.requireActivity()
        resolvable.resolution?.let { pendingIntent ->
            activity.startIntentSenderForResult(
                checkNotNull(pendingIntent).intentSender, 1123, null, 0, 0, 0
            )
        }
    }

}

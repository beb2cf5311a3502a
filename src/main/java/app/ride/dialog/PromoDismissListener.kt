/*
 * On dismissal, marks the promo dialog as no longer showing and clears the
 * Analytics.currentPromoDialog reference.
 */
package app.ride.dialog

import android.content.DialogInterface
import app.analytics.Analytics

class PromoDismissListener(private val owner: PromoDialog) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        owner.showing = false
        Analytics.currentPromoDialog = null
    }
}

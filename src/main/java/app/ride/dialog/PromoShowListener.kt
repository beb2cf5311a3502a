/*
 * Marks the owning PromoDialog as showing once its dialog has been displayed.
 */
package app.ride.dialog

import android.content.DialogInterface

class PromoShowListener(private val owner: PromoDialog) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface?) {
        owner.showing = true
    }
}

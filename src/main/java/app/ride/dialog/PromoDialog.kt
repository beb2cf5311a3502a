/*
 * Holds a promo alert dialog. PromoShowListener sets showing to true and PromoDismissListener sets
 * it back to false.
 */
package app.ride.dialog

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AlertDialog

class PromoDialog(var activity: Activity) {

    var view: View? = null
    var builder: AlertDialog.Builder? = null
    var dialog: AlertDialog? = null

    var showing = false
}

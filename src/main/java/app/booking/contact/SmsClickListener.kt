/*
 * Opens an SMS app addressed to the booking's direct number when tapped. The sheet attaches it
 * only once that number is non-empty.
 */
package app.booking.contact

import android.content.Intent
import android.net.Uri
import android.view.View

class SmsClickListener(
    val sheet: ContactSupportSheet
) : View.OnClickListener {

    override fun onClick(v: View) {
        val smsIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.fromParts("sms", sheet.booking?.directNumber(), null)
        )
        sheet.startActivity(smsIntent)
    }
}

/*
 * Opens the contact sheet when the rider's name is tapped and binds its four tappable views to
 * CallActionListener codes 0 to 3. Every tap installs fresh listeners that replace the earlier
 * ones, and each new listener reaches the sheet through this object.
 */
package app.booking.contact

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.draverel.rider.R

class CallOptionsListener(
    val sheet: ContactSupportSheet
) : View.OnClickListener {

    override fun onClick(v: View) {
        sheet.contactDialog?.show()
        sheet.contactSheetView?.findViewById<ImageView?>(R.id.iv_call)
            ?.setOnClickListener(CallActionListener(0, this))
        sheet.contactSheetView?.findViewById<ImageView?>(R.id.iv_direct_call)
            ?.setOnClickListener(CallActionListener(1, this))
        sheet.contactSheetView?.findViewById<TextView?>(R.id.tv_contact_number)
            ?.setOnClickListener(CallActionListener(2, this))
        sheet.contactSheetView?.findViewById<TextView?>(R.id.tv_direct_number)
            ?.setOnClickListener(CallActionListener(3, this))
    }
}

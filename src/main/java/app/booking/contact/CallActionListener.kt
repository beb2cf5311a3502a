/*
 * Handles taps inside the contact bottom sheet, with one instance per tappable view and the action
 * code deciding what a tap does. Codes 0 and 1 open the dialer for the ride's contact or direct
 * number, and then hide the sheet, but only when the SIM reports ready and the number is
 * non-empty. Codes 2 and 3 copy the text shown in the matching number view to the clipboard. All
 * state is read through owner.sheet at tap time, so the sheet's booking and views must already be
 * set when a tap arrives.
 */
package app.booking.contact

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import android.widget.Toast
import app.util.MessageUtil
import com.draverel.rider.R

/**
 * action selects the branch in onClick; a value outside 0 to 3 makes a tap do nothing.
 */
class CallActionListener(
    val action: Int,
    val owner: CallOptionsListener
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // isSimReady returns false instead of throwing when the telephony service cannot
                // be read, so a missing activity ends in the insert-SIM toast.
                if (owner.sheet.isSimReady) {
                    val phone = owner.sheet.booking?.contactNumber()
                    if (!phone.isNullOrEmpty()) {
                        // ACTION_DIAL only opens the dialer with the number filled in, so the user
                        // still has to start the call.
                        val callIntent = Intent(
                            Intent.ACTION_DIAL,
                            Uri.fromParts("tel", owner.sheet.booking?.contactNumber(), null)
                        )
                        owner.sheet.startActivity(callIntent)
                        owner.sheet.contactDialog?.hide()
                    } else {
                        Toast.makeText(owner.sheet.activity, "No phone number found:", Toast.LENGTH_LONG).show()
                    }
                } else {
                    MessageUtil.showShortToast(owner.sheet.resources.getString(R.string.insert_sim_card))
                }
            }
            1 -> {
                if (owner.sheet.isSimReady) {
                    val phone = owner.sheet.booking?.directNumber()
                    if (!phone.isNullOrEmpty()) {
                        val callIntent = Intent(
                            Intent.ACTION_DIAL,
                            Uri.fromParts("tel", owner.sheet.booking?.directNumber(), null)
                        )
                        owner.sheet.startActivity(callIntent)
                        owner.sheet.contactDialog?.hide()
                    } else {
                        Toast.makeText(owner.sheet.activity, "No phone number found:", Toast.LENGTH_LONG).show()
                    }
                } else {
                    MessageUtil.showShortToast(owner.sheet.resources.getString(R.string.insert_sim_card))
                }
            }
            2 -> {
                // The copied text is whatever onViewCreated wrote into tv_contact_number, taken
                // from the view rather than from the booking.
                val clipboard = owner.sheet.activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                val text = owner.sheet.contactSheetView?.findViewById<TextView>(R.id.tv_contact_number)?.text
                val clip = android.content.ClipData.newPlainText("label", text.toString())
                if (clipboard != null && clip != null) {
                    clipboard.setPrimaryClip(clip)
                    MessageUtil.showShortToast(owner.sheet.getString(R.string.copied_to_clipboard))
                }
            }
            3 -> {
                val clipboard = owner.sheet.activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                val text = owner.sheet.contactSheetView?.findViewById<TextView>(R.id.tv_direct_number)?.text
                val clip = android.content.ClipData.newPlainText("label", text.toString())
                if (clipboard != null && clip != null) {
                    clipboard.setPrimaryClip(clip)
                    MessageUtil.showShortToast(owner.sheet.getString(R.string.copied_to_clipboard))
                }
            }
        }
    }
}

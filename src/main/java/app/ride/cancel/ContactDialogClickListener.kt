/*
 * Opens the fragment's contact sheet and wires its four controls to one nested listener class,
 * which branches on an integer action code. Codes 0 and 1 open the dialer for the ride's contact
 * or direct phone. Both first require WayToRideFragment.isSimReady and a non-empty number, and
 * otherwise show a toast. Codes 2 and 3 copy the shown contact or direct number text to the
 * clipboard. Each branch reaches the ride, the sheet and the sheet view only through the outer
 * listener's fragment.
 */
package app.ride.cancel

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import app.util.MessageUtil
import com.draverel.rider.R

class ContactDialogClickListener(val fragment : WayToRideFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
            fragment.contactSheet?.show()

        // The listeners are set again on every open; setOnClickListener replaces the previous one,
        // so repeated opens do not stack handlers.
        fragment.contactSheetView?.findViewById<ImageView>(R.id.iv_call)?.setOnClickListener(
            ContactActionClickListener(0, this)
        )
        fragment.contactSheetView?.findViewById<ImageView>(R.id.iv_direct_call)?.setOnClickListener(
            ContactActionClickListener(1, this)
        )
        fragment.contactSheetView?.findViewById<TextView>(R.id.tv_contact_number)?.setOnClickListener(
            ContactActionClickListener(2, this)
        )
        fragment.contactSheetView?.findViewById<TextView>(R.id.tv_direct_number)?.setOnClickListener(
            ContactActionClickListener(3, this)
        )


    }
    /**
     * The action value picks the branch in onClick: 0 dials the contact phone, 1 the direct phone,
     * 2 copies the contact number, 3 copies the direct number. Any other value does nothing.
     */
    class ContactActionClickListener(
        val action: Int,
        val listener: ContactDialogClickListener
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (action) {
                0 -> {

                    // The SIM check comes before the number check, so a missing SIM shows the
                    // insert-SIM message even when no number exists.
                    if (WayToRideFragment.isSimReady(listener.fragment)) {

                        if (listener.fragment.ride?.contactPhone?.isNotEmpty() == true) {
                            // ACTION_DIAL opens the dialer with the number filled in but does not
                            // place the call; fromParts builds a tel: URI from the raw number.
                            val callIntent = Intent(
                                Intent.ACTION_DIAL,
                                Uri.fromParts("tel", listener.fragment.ride?.contactPhone, null)
                            )

                            listener.fragment.startActivity(callIntent)

                            // The sheet is hidden only after the dialer intent is started; on
                            // either failure path it stays open.
                            listener.fragment.contactSheet?.hide()
                        } else {
                            // Reached when contactPhone is null or empty, because the comparison
                            // to true treats both the same way.
                            Toast.makeText(
                                listener.fragment.activity,
                                "No phone number found:",
                                Toast.LENGTH_LONG
                            ).show()

                        }
                    } else {
                        MessageUtil.showShortToast(
                            listener.fragment.resources.getString(R.string.insert_sim_card))
                    }

                }
                // Same checks and flow as action 0, but reading directPhone.
                1 -> {
                    if (WayToRideFragment.isSimReady(listener.fragment)) {

                        if (listener.fragment.ride?.directPhone?.isNotEmpty() == true) {
                            val callIntent = Intent(
                                Intent.ACTION_DIAL,
                                Uri.fromParts("tel", listener.fragment.ride?.directPhone, null)
                            )
                            listener.fragment.startActivity(callIntent)
                            listener.fragment.contactSheet?.hide()
                        } else {
                            Toast.makeText(
                                listener.fragment.activity,
                                "No phone number found:",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }else {
                        MessageUtil.showShortToast(
                            listener.fragment.resources.getString(R.string.insert_sim_card)
                        )
                    }
                }
                // The text is copied from the sheet's TextView, not from the ride object, so it
                // matches whatever that view currently shows.
                2 -> {
                    val clipboard =
                        listener.fragment.activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?

                    val copyText = listener.fragment.contactSheetView?.findViewById<TextView>(R.id.tv_contact_number)?.text
                    val clip = ClipData.newPlainText("label", copyText.toString())
                    if (clipboard != null && clip != null) {
                        clipboard.let { it.setPrimaryClip(clip) }
                        // The confirmation toast appears only when a clipboard service was
                        // obtained.
                        MessageUtil.showShortToast(listener.fragment.getString(R.string.copied_to_clipboard))

                    }
                }
                // Same as action 2, copying the direct number view instead.
                3 -> {
                    val clipboard =
                        listener.fragment.activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?

                    val copyText = listener.fragment.contactSheetView?.findViewById<TextView>(R.id.tv_direct_number)?.text
                    val clip = ClipData.newPlainText("label", copyText.toString())
                    if (clipboard != null && clip != null) {
                        clipboard.let { it.setPrimaryClip(clip) }
                        MessageUtil.showShortToast(listener.fragment.getString(R.string.copied_to_clipboard))

                    }
                }
            }
        }

    }
}

/*
 * Click listener that only closes the dialog it was given.
 */
package account.block

import android.app.Dialog
import android.view.View

class DismissClickListener(val dialog: Dialog) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
    }
}

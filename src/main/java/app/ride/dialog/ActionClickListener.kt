/*
 * Forwards any click on its view to the owning ActionDialog's callback, if one is set.
 */
package app.ride.dialog

import android.view.View

class ActionClickListener(private val owner: ActionDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        owner.callback?.onAction()
    }
}

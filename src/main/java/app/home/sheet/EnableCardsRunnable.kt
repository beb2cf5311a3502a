/*
 * Enables both card layouts again when run. If the host has no view, nothing changes.
 */
package app.home.sheet

import androidx.constraintlayout.widget.ConstraintLayout
import com.draverel.rider.R

internal class EnableCardsRunnable(private val host: HomeFragment) : Runnable {

    override fun run() {
        host.view?.findViewById<ConstraintLayout>(R.id.card_one)?.isEnabled = true
        host.view?.findViewById<ConstraintLayout>(R.id.expandview_layout)?.isEnabled = true
    }

}

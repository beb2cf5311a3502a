/*
 * Pushes each non-null Wallet update into the home screen's cash label, converting balance with
 * toInt before showing it.
 */
package app.home

import android.widget.TextView
import androidx.lifecycle.Observer
import app.wallet.model.Wallet
import com.draverel.rider.ui.home.HomeActivity

class BalanceObserver(activity: HomeActivity) : Observer<Wallet> {
    private val activity = activity
    override fun onChanged(localChange: Wallet) {
        if (localChange != null) {
            activity.tvCashAmount.text = localChange.balance.toInt().toString()
        }
    }
}

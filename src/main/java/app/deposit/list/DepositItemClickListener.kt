/*
 * Forwards a row click to the owning adapter's onItemClick, with the deposit bound to that row.
 */
package app.deposit.list

import android.view.View
import app.wallet.deposit.Deposit

class DepositItemClickListener(private val holder: DepositAdapter.DepositViewHolder, private val deposit: Deposit) :
    View.OnClickListener {

    override fun onClick(view: View) {
        holder.adapter.onItemClick.invoke(deposit)
    }
}

/*
 * Forwards the bound DepositMethod to the holder's callback, which PaymentMethodAdapter sets to
 * itself.
 */
package app.search.ui

import android.view.View
import app.wallet.deposit.DepositMethod

class PaymentClickListener(
    private val holder:PaymentMethodAdapter.PaymentViewHolder,
    private val model: DepositMethod
):View.OnClickListener {
    override fun onClick(v: View?) {
        holder.callback.onPaymentMethodSelected(model)
    }
}

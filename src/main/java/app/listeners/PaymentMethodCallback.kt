/*
 * Declares a callback for a chosen DepositMethod; PaymentMethodAdapter implements and relays it.
 */
package app.listeners

import app.wallet.deposit.DepositMethod

interface PaymentMethodCallback {
    fun onPaymentMethodSelected(model: DepositMethod)
}

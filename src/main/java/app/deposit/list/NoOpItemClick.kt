/*
 * Click handler that ignores the tapped deposit, leaving rows without action.
 */
package app.deposit.list

import app.wallet.deposit.Deposit

class NoOpItemClick : (Deposit) -> Unit {

    override fun invoke(rides: Deposit) {}
}

/*
 * Hands each new PagedList to the adapter, whose submitList diffs it against the current list.
 */
package app.deposit.list

import androidx.lifecycle.Observer
import androidx.paging.PagedList
import app.wallet.deposit.Deposit

class DepositListObserver(private val adapter: DepositAdapter) : Observer<PagedList<Deposit>> {
    override fun onChanged(pagedList: PagedList<Deposit>) {
        adapter.submitList(pagedList)
    }
}

/*
 * Binds paged Deposit records to rows of row_item_deposit. onCreateViewHolder inflates a row and
 * wraps it in a DepositViewHolder that keeps this adapter. onBindViewHolder fills the description,
 * icon, amount, date and status views and attaches a DepositItemClickListener. A click goes from
 * that listener through the holder back to onItemClick. DIFF_CALLBACK lets the PagedListAdapter
 * match old and new lists by recordId and redraw only the rows whose contents differ.
 */
package app.deposit.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.util.AppUtils
import app.wallet.deposit.Deposit
import com.draverel.rider.R
import com.draverel.rider.app.BravoRiderApplication

class DepositAdapter(val onItemClick: (Deposit) -> Unit) : PagedListAdapter<Deposit, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        val depositHolder = viewHolder as DepositViewHolder
        // A null item throws here. DepositViewModel turns placeholders off, so the pages it builds
        // hold no null entries.
        val item = getItem(i) ?: throw NullPointerException()
        val deposit: Deposit = item
        
        depositHolder.itemView?.run {
            findViewById<TextView>(R.id.tv_description_deposit).apply {
                // Maps the category key to a label. Two keys, fareEarning and earning, share one
                // label, and any unknown key leaves the text empty.
                text = when (deposit.category) {
                "bonus" -> "Bonus"
                "fareEarning", "earning" -> "Ride Earning"
                "farepayment" -> "Fare Payment"
                "cashback" -> "Cashback"
                "remaining" -> "Fare Remaining"
                "topUp" -> "Top Up"
                "transfer" -> "Transfer"
                "adjustment" -> "Adjustment"
                else -> ""
            } 
            }
                
            val depositMethod = deposit.depositMethod
            findViewById<AppCompatImageView>(R.id.appCompatImageView).apply {
                setImageResource(depositMethod.getIconResource())
            }

            findViewById<TextView>(R.id.tv_rupees_deposit).apply { 
                    // With a currency, the text is the amount, a space and the currency name.
                    // Without one, the pkr_ string from the current activity follows the amount.
                    // Both branches pass the amount through toInt().
                    deposit.currency?.run currency@{
                        val amount = deposit.amount.toInt().toString()
                        text = "$amount "+this@currency.name }
                        ?: run {
                        text = deposit.amount.toInt().toString() + (BravoRiderApplication.instance?.currentActivity?.getString(R.string.pkr_)) 
                    }
                }
                
            findViewById<TextView>(R.id.tv_dateTime_deposit).apply {
                // capitalize upper-cases only the first letter of the method name, so a name such
                // as wallet reads Wallet after the date and the " | " separator.
                text = AppUtils.formatDateTime(deposit.createdAt) + " | " + depositMethod.name.capitalize()
                }
                
            findViewById<TextView>(R.id.tv_status_deposit).apply {
                text = deposit.status; 
                }
                
            // A new listener is set on every bind, so a recycled row reports the deposit it now
            // shows.
            setOnClickListener(DepositItemClickListener(depositHolder, deposit))
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view: View = LayoutInflater.from(viewGroup.context).inflate(R.layout.row_item_deposit, viewGroup, false)
        return DepositViewHolder(view, this)
    }

    // Keeps a reference to the owning adapter so clicks can reach its callback.
    class DepositViewHolder(view: View, val adapter: DepositAdapter) : RecyclerView.ViewHolder(view)

    
    companion object {
    
        val DIFF_CALLBACK: DiffUtil.ItemCallback<Deposit> = object : DiffUtil.ItemCallback<Deposit>() {
            override fun areContentsTheSame(oldDeposit: Deposit, newDeposit: Deposit): Boolean { return oldDeposit == newDeposit }
            override fun areItemsTheSame(oldDeposit: Deposit, newDeposite: Deposit): Boolean { return oldDeposit.recordId == newDeposite.recordId }
        }
    }
}

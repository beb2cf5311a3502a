/*
 * Binds paged withdrawal records to the rows of the deposit list and reports row taps through the
 * constructor's callback. The paging adapter supplies the items, and the companion's diff callback
 * works out how the list changed. onCreateViewHolder inflates each row. onBindViewHolder fills in
 * the row's description, icon, amount, date and status from the Withdrawal, then attaches a click
 * listener that carries that record.
 */
package app.withdraw.deposit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.util.AppUtils
import app.wallet.withdrawal.Withdrawal
import com.draverel.rider.R
import com.draverel.rider.app.BravoRiderApplication

class WithdrawAdapter(private val adapterOnClick : (Withdrawal) -> Unit): PagedListAdapter<Withdrawal, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(vh: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder, so the cast holds. The item at each position
        // must already be loaded, because the !! rejects a null.
        val holder = vh as WithdrawViewHolder
        getItem(position)!!.run model@{
            holder.itemView.run {
                val tvDescription = this.findViewById<TextView>(R.id.tv_description_deposit)
                // Known category codes map to fixed labels, and earning and fareEarning both show
                // as Ride Earning. Any other code is shown in upper case as it stands.
                tvDescription.text = when(this@model.category){
                    "earning","fareEarning"-> "Ride Earning"
                    "topUp"-> "Top Up"
                    "remaining"->"Fare Remaining"
                    "transfer"-> "Transfer"
                    "adjustment"->"Adjustment"
                    "bonus"-> "Bonus"
                    "farepayment"->"Fare Payment"
                    else-> this@model.category.uppercase()
                }



                val tvIcon = this.findViewById<AppCompatImageView>(R.id.appCompatImageView)
                tvIcon.setImageResource(
                    when{
                        withdrawalMethod.name.lowercase() == "balance"->R.drawable.ic_balance_svg
                        withdrawalMethod.name.equals("online",true)-> R.drawable.ic_online_svg
                        withdrawalMethod.name.equals("easypaisa",true)-> R.drawable.ic_easypisa_svg
                        withdrawalMethod.name.equals("simsim",true)-> R.drawable.ic_simsim
                        withdrawalMethod.name.equals("card",true)-> R.drawable.ic_card_svg
                        withdrawalMethod.name.equals("cash",true)-> R.drawable.ic_cash_svg
                        withdrawalMethod.name.equals("bank",true)-> R.drawable.ic_bank_svg
                        withdrawalMethod.name.equals("fare",true)->R.drawable.ic_fare
                        else-> R.drawable.bg_circular_dark
                    }
                )
                if(this@model.currency != null){
                    val tvRupee = this.findViewById<TextView>(R.id.tv_rupees_deposit)
                    // toInt drops the fraction, so an amount of 150.75 in a currency named PKR
                    // shows as "150 PKR".
                    tvRupee.text = "${amount.toInt().toString()} ${currency!!.name}"
                }else {

                    val tvRupee = this.findViewById<TextView>(R.id.tv_rupees_deposit)
                    val text = amount.toInt().toString()
                    // Without a currency, the whole-number amount is followed by the _pkr string,
                    // which is looked up through the application's current activity.
                    tvRupee.text = text + BravoRiderApplication.instance?.currentActivity?.getString(R.string._pkr)

                }
                val tvDate = this.findViewById<TextView>(R.id.tv_dateTime_deposit)
                val date = AppUtils.formatDateTime(createdAt!!).toString()
                // The row reads as the formatted creation time, a bar, then the method name with
                // its first letter capitalised. createdAt must be non-null here.
                tvDate.text = "$date | " + this@model.withdrawalMethod.name.capitalize()

                val tvStatus = this.findViewById<TextView>(R.id.tv_status_deposit)
                tvStatus.text = status

                // A new listener is attached on every bind, so a recycled row reports the record
                // it currently shows.
                this.setOnClickListener(ItemClickListener(holder, this@model))

            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The parent supplies the layout params while attachToRoot stays false, because
        // RecyclerView attaches the row itself.
        return WithdrawViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.row_item_deposit, viewGroup, false))
    }

    inner class WithdrawViewHolder(view: View): RecyclerView.ViewHolder(view)

    inner class ItemClickListener(val holder: WithdrawViewHolder, val item:Withdrawal) : View.OnClickListener{
        override fun onClick(v: View?) {
            adapterOnClick(item)
        }

    }
    companion object{
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Withdrawal>() {
            // Rows are matched by recordId, and a matched row is rebound only when the two
            // Withdrawal objects differ by equals.
            override fun areItemsTheSame(oldWithdraw: Withdrawal, newWithdraw: Withdrawal) = oldWithdraw.recordId == newWithdraw.recordId
            override fun areContentsTheSame(oldWithdraw: Withdrawal, newWithdraw: Withdrawal) = oldWithdraw == newWithdraw
        }

    }

}

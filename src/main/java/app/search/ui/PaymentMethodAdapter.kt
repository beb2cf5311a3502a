/*
 * Lists DepositMethod entries as tappable rows with a name and an icon. The adapter implements
 * PaymentMethodCallback and gives itself to every PaymentViewHolder. A tap runs
 * PaymentClickListener, then this adapter's onPaymentMethodSelected, then the outer callback
 * passed to the constructor.
 */
package app.search.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.listeners.PaymentMethodCallback
import app.wallet.deposit.DepositMethod
import com.draverel.rider.R

/**
 * paymentMethodList is public and mutable; after replacing or editing it, call a notify method so
 * the rows match it.
 */
class PaymentMethodAdapter(
    var paymentMethodList: ArrayList<DepositMethod>,
    private val callback: PaymentMethodCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), PaymentMethodCallback {

    override fun getItemCount(): Int = paymentMethodList.size

    override fun onPaymentMethodSelected(model: DepositMethod) {
      callback.onPaymentMethodSelected(model)
    }

    class PaymentViewHolder(
        view: View,
         val callback: PaymentMethodCallback
    ) : RecyclerView.ViewHolder(view)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as PaymentViewHolder
        val model = paymentMethodList[position]

        /**
         * apply returns itemView, so the listener covers the whole row; each bind sets a new
         * listener, so a recycled row reports its current model.
         */
        vh.itemView.apply {
            // capitalize upper-cases only the first character, so "wallet" shows as "Wallet".
            findViewById<TextView>(R.id.tv_payment_simSim).text =model.name.capitalize()
            findViewById<ImageView>(R.id.iv_payment_simSim).setImageResource(model.iconResource)
        }.setOnClickListener(PaymentClickListener(vh,model))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_fragment_wallet_topup, parent, false)
        return PaymentViewHolder(view, this)

    }
}

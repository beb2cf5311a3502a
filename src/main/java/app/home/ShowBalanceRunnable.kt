/*
 * Opens SearchFragment with the balance currently shown in the cash label. The balance is stored
 * as a string under the key that the R.string.balance resource names.
 */
package app.home

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.wallet.model.SearchFragment
import com.draverel.rider.R
import com.draverel.rider.ui.home.HomeActivity

class ShowBalanceRunnable(private val parent: HomeActivity) : Runnable {

    override fun run() {
        val mRideFragment: Fragment = SearchFragment()
        val mBundle = Bundle()
        mBundle.putString(parent.getString(R.string.balance), parent.tvCashAmount.text.toString())
        mRideFragment.arguments = mBundle
        (parent as? HomeActivity)?.showFragment(mRideFragment)
    }
}

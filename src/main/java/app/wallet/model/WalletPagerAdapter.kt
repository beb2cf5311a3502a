/*
 * Supplies the wallet screen's two swipeable pages to a ViewPager: deposits at position 0 and
 * withdrawals at position 1. Tab titles are resolved once, at construction, from the application's
 * current activity. If no activity is current at that moment, both titles stay null.
 */
package app.wallet.model

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.draverel.rider.R
import com.draverel.rider.app.BravoRiderApplication
import app.deposit.list.DepositListFragment
import app.withdraw.deposit.WithdrawListFragment
import androidx.fragment.app.FragmentStatePagerAdapter

// behavior 1: only the current fragment is resumed
class WalletPagerAdapter(fragmentManager: FragmentManager?,  context: Context) :
    FragmentStatePagerAdapter(fragmentManager!!, 1) {

    override fun getCount(): Int {
        return tabTitles.size
    }

    /**
     * A position outside 0..1 throws on the array access.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return if (tabTitles[position] != null) {
            tabTitles[position]
        } else {
            null
        }

    }

    /**
     * A new fragment is created each time the pager asks for one, and any position other than 0 or
     * 1 throws.
     */
    override fun getItem(position: Int): Fragment {
        when (position) {
            0 -> return DepositListFragment()
            1 -> return WithdrawListFragment()
            else -> throw IllegalStateException("position $position is invalid for this viewpager")
        }
    }

    // tab titles

    private var tabTitles: Array<String?>
    init {
        // The array size of 2 fixes getCount at 2, matching the two cases in getItem.
        tabTitles = arrayOfNulls( 2)
        tabTitles[ 0 ] = BravoRiderApplication.instance?.currentActivity?.getString(R.string.tab_text_deposit)
        tabTitles[ 1 ] = BravoRiderApplication.instance?.currentActivity?.getString(R.string.tab_text_withdraw)
    }
}

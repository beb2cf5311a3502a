/*
 * Maps pager positions to fragments: position 0 builds a news page, 1 a promos page, and any other
 * position throws, while the page count is whatever tabCount the caller passes in.
 */
package app.ui.notification

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class TabPagerAdapter(myContext: Context, fm: FragmentManager, internal var tabCount: Int) :
    FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        when (position) {
            0 ->
                return NewsFragment()
            1 ->
                return PromosFragment()
            else -> {
                // Reached only when tabCount is larger than two.
                throw IllegalStateException("position $position is invalid for this viewpager")
            }
        }
    }

    override fun getCount(): Int {
        return tabCount
    }
}

/*
 * Builds a two-tab screen whose tab strip and view pager are kept in sync in both directions.
 * onCreateView inflates the data-bound layout and adds the two tabs, then sizes a pager adapter
 * from the resulting tab count, so the tabs must exist before the adapter is made. Page swipes
 * update the tab strip through a page-change listener, and tab taps move the pager through a
 * tab-selected listener. The left icon in the header hands control to updateHomeForFragment.
 */
package app.ui.notification

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import com.draverel.rider.R
import com.draverel.rider.app.BravoRiderApplication
import com.google.android.material.tabs.TabLayout
import app.databinding.PagerTabsBinding
import app.ui.base.BaseHomeFragment

class NotificationFragment : BaseHomeFragment() {

    override fun clearViews() {

    }

    /**
     * Holds the inflated layout binding; it is set in onCreateView and cleared only in onDestroy.
     */
    var binding: PagerTabsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification, container, false)
        binding?.tabsContainer?.findViewById<TextView>(R.id.title_textview)?.setText(R.string.notifications)

        binding?.tabLayout?.apply {
            val newsTab = this.newTab()
            newsTab.text = getString(R.string.news)
            // The second argument selects this tab only when the strip is still empty, so the
            // first tab added starts selected.
            this.addTab(newsTab, this.tabCount == 0)
        }

        binding?.tabLayout?.apply {
            val promoTab = this.newTab()
            promoTab.text = getString(R.string.promos)
            this.addTab(promoTab, this.tabCount == 0)
        }

        binding?.tabLayout?.apply {
            this.tabGravity = TabLayout.GRAVITY_FILL
        }

        // The page count comes from the tab strip, here two, which matches the two positions the
        // adapter can build; the !! throws if the binding or tab strip is missing.
        val pagerAdapter = TabPagerAdapter(
            BravoRiderApplication.instance!!,
            this.childFragmentManager, binding?.tabLayout?.tabCount!!
        )

        binding?.viewPager?.adapter = pagerAdapter
        binding?.tabsContainer?.findViewById<AppCompatImageView>(R.id.left_imageview)?.setOnClickListener {
            updateHomeForFragment(this)
        }
        binding?.viewPager?.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(
                binding?.tabLayout
            )
        )
        binding?.tabLayout?.setSelectedTabIndicatorColor(Color.parseColor("#E90E8B"))
        binding?.tabLayout?.setTabTextColors(
                Color.parseColor("#000000"),
                Color.parseColor("#E90E8B")
        )


        // event for clicking on tab and swipe left right
        binding?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding?.viewPager?.currentItem = tab.position
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                // when a tab is reselected
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // when a tab is unselected
            }
        })
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}

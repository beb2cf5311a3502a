/*
 * Hosts the rides history screen: it inflates a tabbed pager layout, titles its header and fills a
 * ViewPager through the nested RidesPagerAdapter with a completed-rides child fragment. The tab
 * strip and the pager drive each other, so swipes update the selected tab and tab taps move the
 * pager. The header's right button asks the completed-rides child to reload. The left button pops
 * the activity back stack and restores the parent home activity's drawer icon. The adapter is
 * built only when the application context is available.
 */
package app.rides

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import app.databinding.PagerTabsHostBinding
import app.rides.history.holder.CompletedRidesFragment
import app.rides.history.viewmodel.MyRidesFragment
import app.ui.base.BaseHomeFragment
import com.draverel.rider.R
import com.draverel.rider.app.BravoRiderApplication
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.TabLayoutOnPageChangeListener
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class RidesHistoryFragment : BaseHomeFragment() {

    /**
     * Nullable so onDestroy can drop it; the click and tab callbacks read it through safe calls,
     * so after that they do nothing.
     */
    var binding: PagerTabsHostBinding? = null
    /**
     * The completed-rides child is reused from the child fragment manager when it already exists,
     * so the adapter and the reload button refer to the fragment the pager shows.
     */
    lateinit var ridesCompleteFragment: CompletedRidesFragment
    /**
     * Created fresh on every onCreateView and handed to the adapter alongside the completed-rides
     * child.
     */
    lateinit var ridesScheduleFragment: MyRidesFragment
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rides_history, container, false, null)
        // The non-null assertion throws if inflation produced no binding; this root is what
        // onCreateView returns at the end.
        val root = binding?.root!!
        binding?.tabsContainer?.findViewById<TextView>(R.id.title_textview)?.setText(R.string.my_rides_cap)
        ridesCompleteFragment = childFragmentManager.fragments.filterIsInstance<CompletedRidesFragment>().firstOrNull()
            ?: CompletedRidesFragment()
        ridesScheduleFragment = MyRidesFragment()

        binding?.tabsContainer?.findViewById<AppCompatImageView>(R.id.left_imageview)?.setOnClickListener {
            // Pops the activity's fragment manager, not the child manager, then shows the drawer
            // icon again and clears navigationPending on the parent home activity.
            activity?.supportFragmentManager?.popBackStack()
            parentHomeActivity?.drawerIcon?.visibility = View.VISIBLE
            parentHomeActivity?.navigationPending = false
        }
        binding?.tabLayout?.tabGravity = TabLayout.GRAVITY_FILL
        binding?.tabsContainer?.findViewById<AppCompatImageView>(R.id.right_imageview)?.visibility = View.VISIBLE
        binding?.tabsContainer?.findViewById<AppCompatImageView>(R.id.right_imageview)?.setOnClickListener {
            ridesCompleteFragment.reload()
        }
        binding?.tabLayout?.setSelectedTabIndicatorColor(resources.getColor(R.color.appBgcolor))
        binding?.tabLayout?.setTabTextColors(resources.getColor(R.color.black), resources.getColor(R.color.appBgcolor))
        val appContext: Context? = BravoRiderApplication.appContext
        // If the application context is null, no adapter is built and the pager gets a null
        // adapter with no pages.
        val pagerAdapter: RidesPagerAdapter? = appContext?.let {
            RidesPagerAdapter(childFragmentManager, it, ridesCompleteFragment, ridesScheduleFragment)
        }
        binding?.viewPager?.adapter = pagerAdapter
        // First half of a two-way link: this listener moves the tab indicator when the pager is
        // swiped, while the tab listener below sets currentItem when a tab is tapped.
        binding?.apply { viewPager?.addOnPageChangeListener(TabLayoutOnPageChangeListener(tabLayout)) }
        binding?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding?.viewPager?.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
        return root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun clearViews() {}

    // behavior 1: only the current fragment is resumed
    class RidesPagerAdapter(fragmentManager: FragmentManager, context: Context, var ridesCompleteFragment: CompletedRidesFragment, ridesScheduleFragment: MyRidesFragment) : FragmentPagerAdapter(fragmentManager, 1) {
        /**
         * Holds a single title, so getCount reports one page and getPageTitle only accepts
         * position 0.
         */
        var tabTitles = arrayOf("Completes")

        override fun getPageTitle(position: Int): CharSequence {
            return tabTitles[position]
        }

        /**
         * Returns the completed-rides instance passed to the constructor, so the pager shows the
         * same fragment the reload button targets.
         */
        override fun getItem(position: Int): Fragment {
            if (position == 0) {
                return ridesCompleteFragment
            }
            return ridesCompleteFragment
        }

        override fun getCount(): Int {
            return tabTitles.size
        }
    }
}

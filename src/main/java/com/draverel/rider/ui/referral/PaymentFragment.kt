/*
 * Builds the referral screen. onCreateView inflates the binding, gets a HistoryViewModel scoped to
 * this fragment, shows the stored referral link with a share action, and fills a one-page
 * ViewPager. showReferrals then points the view model's paged list at a factory that builds a
 * fresh RideHistoryAdapter on every invalidate and stores it as model.dataSource, so
 * pull-to-refresh reaches the current source. Three LiveData observers drive the list contents,
 * the shimmer placeholder and the switch to the empty picture.
 */
package com.draverel.rider.ui.referral

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import app.databinding.ReferralBaseBinding
import app.databinding.ShimmerRecyclerBinding
import app.di.ServiceLocator
import app.history.model.HistoryBoundaryCallback
import app.history.model.HistoryViewModel
import app.history.model.RideHistory
import app.history.model.RideHistoryAdapter
import app.profile.model.UserRealm
import app.ui.base.BaseHomeFragment
import com.draverel.rider.R
import org.json.JSONObject

/**
 * The referral screen (drawer "referral"): the rider's referral link with a share button, and a
 * tab with the riders referred, paged from `user.referral.list` (request code 35) through the
 * history view model. An empty first page shows the empty picture.
 */
class PaymentFragment : BaseHomeFragment() {

    /**
     * This is set to null in onDestroy, so every use goes through a safe call.
     */
    var binding: ReferralBaseBinding? = null
    var viewModel: HistoryViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ReferralBaseBinding.inflate(inflater, container, false)
        // This is built by the service locator's history factory and scoped to this fragment.
        // showReferrals returns early while it is null.
        viewModel = ViewModelProvider(this, ServiceLocator.historyPagerFactory).get(HistoryViewModel::class.java)

        binding?.toolbar?.findViewById<TextView>(R.id.title_textview)?.setText(R.string.referral_cap)
        binding?.toolbar?.findViewById<AppCompatImageView>(R.id.left_imageview)?.setOnClickListener {
            updateHomeForFragment(this)
        }

        // The link is read only once, here. The share listener captures this value and does
        // nothing while it is null or empty, so a link stored later appears only after the view is
        // created again.
        val link = UserRealm.getOrCreate().user?.referralLink
        binding?.referralUrlText?.text = link
        binding?.shareButton?.setOnClickListener {
            if (!link.isNullOrEmpty()) {
                val share = Intent(Intent.ACTION_SEND)
                share.type = "text/plain"
                share.putExtra(Intent.EXTRA_TEXT, getString(R.string.referral_share_text, link))
                startActivity(Intent.createChooser(share, getString(R.string.referral_share)))
            }
        }

        // The tabs take their titles from getPageTitle, so the single tab is labelled with
        // referral_list_tab.
        binding?.viewPager?.adapter = ReferralPages()
        binding?.walletTabs?.setupWithViewPager(binding?.viewPager)
        return binding?.root
    }

    /** The one page: the referred riders, built from layout/fragment_level. */
    inner class ReferralPages : PagerAdapter() {
        override fun getCount(): Int = 1

        override fun getPageTitle(position: Int): CharSequence = getString(R.string.referral_list_tab)

        override fun isViewFromObject(view: View, item: Any): Boolean = view == item

        /**
         * Each call inflates a new page and runs showReferrals, which replaces model.pagedList and
         * adds new observers for this page.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val page: ShimmerRecyclerBinding = DataBindingUtil.inflate(LayoutInflater.from(container.context),
                    R.layout.fragment_level, container, false)
            showReferrals(page)
            container.addView(page.root)
            return page.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            container.removeView(item as View)
        }
    }

    private fun showReferrals(page: ShimmerRecyclerBinding) {
        val model = viewModel ?: return
        val adapter = ReferralAdapter()
        page.recyclerView.layoutManager = LinearLayoutManager(context)
        page.recyclerView.adapter = adapter
        // Each invalidate creates a new RideHistoryAdapter and stores it as model.dataSource, and
        // the refresh listener below invalidates that stored source.
        val factory = object : DataSource.Factory<JSONObject, RideHistory.HistoryItem>() {
            override fun create(): DataSource<JSONObject, RideHistory.HistoryItem> =
                    RideHistoryAdapter(model.repository, model).also { model.dataSource = it }
        }
        // This is set before the list is built, so the shimmer stays visible until the loading or
        // retryVisible observers clear it.
        model.loading.value = true
        model.pagedList = LivePagedListBuilder(factory, PAGE_SIZE)
                .setBoundaryCallback(HistoryBoundaryCallback(model)).build()
        model.pagedList?.observe(viewLifecycleOwner, Observer { adapter.submitList(it) })
        // Every loading change also stops the refresh spinner, which is how a pull-to-refresh
        // ends.
        model.loading.observe(viewLifecycleOwner, Observer {
            page.shimmerContainer.visibility = if (it == true) View.VISIBLE else View.GONE
            page.refreshLayout.isRefreshing = false
        })
        // An empty first page: the empty picture instead of the list.
        model.retryVisible.observe(viewLifecycleOwner, Observer {
            // Either value of retryVisible ends the loading state; true swaps the list for the
            // empty image, and false brings the list back.
            model.loading.value = false
            page.emptyImage.visibility = if (it == true) View.VISIBLE else View.GONE
            page.refreshLayout.visibility = if (it == true) View.GONE else View.VISIBLE
        })
        page.refreshLayout.setOnRefreshListener { model.dataSource?.invalidate() }
    }

    /** One row per referred rider. */
    class ReferralAdapter : PagedListAdapter<RideHistory.HistoryItem, ReferralAdapter.Holder>(DIFF) {
        class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val text = TextView(parent.context)
            /**
             * This converts 16 dp to pixels; at a density of 2.0 it gives 32 px of padding on each
             * side.
             */
            val pad = (16 * parent.resources.displayMetrics.density).toInt()
            text.setPadding(pad, pad, pad, pad)
            return Holder(text)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // Each row shows only its ordinal, so position 0 shows 1; the item's own fields are
            // never read.
            holder.text.text = holder.text.context.getString(R.string.referral_row, position + 1)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    companion object {
        const val PAGE_SIZE = 10

        val DIFF = object : DiffUtil.ItemCallback<RideHistory.HistoryItem>() {
            // Both checks compare object identity, so after a refresh that loads new objects every
            // row counts as changed and is bound again.
            override fun areItemsTheSame(oldItem: RideHistory.HistoryItem, newItem: RideHistory.HistoryItem) = oldItem === newItem
            override fun areContentsTheSame(oldItem: RideHistory.HistoryItem, newItem: RideHistory.HistoryItem) = oldItem === newItem
        }
    }
}

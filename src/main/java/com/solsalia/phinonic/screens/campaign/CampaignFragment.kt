/*
 * Shows campaign banners and event news in one recycler list backed by CampaignViewModel. The root
 * adapter holds a section with a single BannerListItem that wraps its own bannerAdapter, followed
 * by the event section, and both start with placeholder items. refreshBinding wires the click
 * listeners, rebuilds the adapters, starts observing the banner, event and error LiveData, and
 * triggers the first load. LiveData callbacks stop the pull-to-refresh spinner and swap the
 * placeholders for real items, and clicks open CampaignDetailActivity with a shared-element
 * transition.
 */
package com.solsalia.phinonic.screens.campaign

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.app.ActivityOptionsCompat
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.Section
import com.xwray.groupie.groupiex.addItem
import com.pririvia.ambase.BR
import com.pririvia.ambase.fragment.AsyncBindingFragment
import com.pririvia.ambase.network.AmError
import com.solsalia.phinonic.app.R
import com.solsalia.phinonic.banner.BannerCampaignItem
import com.solsalia.phinonic.banner.BannerListItem
import com.solsalia.phinonic.banner.BannerPlaceholderItem
import com.solsalia.phinonic.databinding.CampaignFragmentBinding
import com.solsalia.phinonic.event.EventCampaignItem
import com.solsalia.phinonic.event.EventPlaceholderItem
import com.solsalia.phinonic.model.Banner
import com.solsalia.phinonic.model.EventNews
import com.solsalia.phinonic.ui.campaignDetail.CampaignDetailActivity
import com.solsalia.phinonic.ui.views.recyclerview.SpacingItemDecoration
import com.solsalia.viewsutil.FabHandler
import com.solsalia.viewsutil.util.AlertDialogHelper
import com.solsalia.viewsutil.util.runIfTrue
import com.solsalia.viewsutil.util.runUnlessTrue
import timber.log.Timber

class CampaignFragment : AsyncBindingFragment<CampaignFragmentBinding, CampaignViewModel>(), FabHandler {

    /**
     * Top-level adapter set on the recycler view in onInflated; its click listener only reaches
     * items placed directly in it, such as event items.
     */
    private val rootAdapter: GroupAdapter<GroupieViewHolder> = GroupAdapter()
    /**
     * Event section; the same instance is re-added to rootAdapter on every resetAdapters call and
     * is filled by setEventNews.
     */
    private val eventSection = Section()
    /**
     * Banner section exposed through bannerAdapter; created on first access and kept for the fragment's
     * lifetime.
     */
    private val lazyBannerAdapter by lazy { GroupAdapter<GroupieViewHolder>() }


    /**
     * Inner adapter shown by BannerListItem; banner clicks arrive on this adapter's listener, not
     * on rootAdapter's.
     */
    val bannerAdapter: GroupAdapter<GroupieViewHolder>
        get() {
            return this.lazyBannerAdapter
        }

    val eventCampaignSection: Section
        get() {
            return eventSection
        }

    companion object {

        fun newInstance(): CampaignFragment {
            return CampaignFragment()
        }

        /**
         * Ignores any item that is not an EventCampaignItem, so clicks on placeholders or the
         * banner row reaching the root adapter do nothing.
         */
        private fun dispatchEventClick(fragment: CampaignFragment, item: Item<*>, view: View) {
            if (item is EventCampaignItem) {
                fragment.onEventClick(item, view)
            }
        }

        private fun dispatchBannerClick(fragment: CampaignFragment, item: Item<*>, view: View) {
            if (item is BannerCampaignItem) {
                fragment.onBannerClick(item, view)
            }
        }

        /**
         * The spinner stops on every emission, but a null or empty list leaves the current banner
         * items, placeholder included, untouched.
         */
        private fun onBannersChanged(fragment: CampaignFragment, list: List<Banner>?) {
            fragment.binding.swipeRefresh.isRefreshing = false
            if (list == null || list.isEmpty()) {
                return
            }
            fragment.setBanners(list)
        }

        private fun onEventNewsChanged(fragment: CampaignFragment, list: List<EventNews>?) {
            fragment.binding.swipeRefresh.isRefreshing = false
            if (list == null || list.isEmpty()) {
                return
            }
            Timber.d("eventnewssize: " + list.size)
            fragment.setEventNews(list)
        }

        /**
         * Falls back to the generic error text when the error has no message, so the alert never
         * shows an empty body; an error also ends the pull-to-refresh.
         */
        private fun onErrorChanged(fragment: CampaignFragment, error: AmError?) {
            if (error != null) {
                fragment.binding.swipeRefresh.isRefreshing = false
                var message = error.message
                if (message == null) {
                    message = fragment.getString(R.string.generic_unexpected_error)
                }
                AlertDialogHelper.showAlert(fragment.context, null, message, fragment.getString(android.R.string.ok), null)
            }
        }
    }

    /**
     * Adds a placeholder so the event section shows one item until the first non-empty event list
     * arrives.
     */
    private fun setupEventItems() {
        eventCampaignSection.add(EventPlaceholderItem(context))
    }


    /**
     * Passes the clicked banner to CampaignDetailActivity under the activity's extra key and
     * animates the item's bannerImage view into the detail screen under the transition name
     * campaignImage.
     */
    private fun onBannerClick(item: BannerCampaignItem, view: View) {
        Timber.d("onBannerClickListener(%s)", item.banner.title)

        val intent = Intent(context, CampaignDetailActivity::class.java)
        intent.putExtra(CampaignDetailActivity.getCampaignExtraKey(), item.banner)

        // The !! throws if the clicked item's layout has no bannerImage view; requireActivity
        // throws if the fragment is detached.
        val transitionOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(
            requireActivity(),
            view.findViewById<View>(R.id.bannerImage)!!,
            "campaignImage"
        )

        startActivity(intent, transitionOptions.toBundle())
    }

    private fun onEventClick(item: EventCampaignItem, view: View) {
        Timber.d("onEventClickListener(%s)", item.event.title)
        val intent = Intent(context, CampaignDetailActivity::class.java)
        intent.putExtra(CampaignDetailActivity.getCampaignExtraKey(), item.event)
        val transitionOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(
            requireActivity(),
            view.findViewById<View>(R.id.eventImage)!!,
            "campaignImage"
        )
        startActivity(intent, transitionOptions.toBundle())
    }

    /**
     * Wraps BannerListItem in its own Section so the whole banner row is one entry in rootAdapter,
     * ahead of the events.
     */
    private fun setupBannerSection() {
        val bannerListItem = BannerListItem(bannerAdapter)
        rootAdapter.addItem(Section().apply { add(bannerListItem) })

        //setup placeholder
        bannerAdapter.add(BannerPlaceholderItem(context))
    }



    /**
     * Clearing first and then adding the banner section before the event section keeps banners on
     * top. Example: after a reset the root list is the banner row, then the event section holding
     * one placeholder.
     */
    fun resetAdapters() {
        rootAdapter.clear()

        setupBannerSection()
        rootAdapter.add(eventCampaignSection)

        //setup placeholder
        setupEventItems()
    }


    /**
     * Observes with the fragment as lifecycle owner, so callbacks stop when it is destroyed;
     * LiveData hands its latest value to a newly active observer, so an already loaded list is
     * delivered again.
     */
    fun observeViewModel() {
        viewModel.banners.observe(this) { list ->
            onBannersChanged(
                this,
                list
            )
        }
        viewModel.eventNews.observe(this) { list ->
            onEventNewsChanged(
                this,
                list
            )
        }
        viewModel.getErrors().observe(this) { error ->
            onErrorChanged(
                this,
                error
            )
        }
    }

    public override fun refreshBinding() {
        super.refreshBinding()

        // Two listeners are needed because banner items live inside the nested bannerAdapter while
        // event items sit in rootAdapter.
        rootAdapter.setOnItemClickListener { item: Item<*>, view: View ->
            dispatchEventClick(
                this,
                item,
                view
            )
        }
        bannerAdapter.setOnItemClickListener { item: Item<*>, view: View ->
            dispatchBannerClick(
                this,
                item,
                view
            )
        }

        // Adapters are rebuilt before observing so that lists delivered by the observers land on
        // fresh placeholders, and loading starts last.
        resetAdapters()
        observeViewModel()
        viewModel.loadCampaigns()
    }

    override fun onLoaded() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = super.onCreateView(inflater, container, savedInstanceState)
        Timber.d("OnCreateView is Called: CampaignFragemnt")
        Log.i("SampleDev",
            "CampaignFragment"
        )
        return view
    }

    /**
     * Pull-to-refresh goes through viewModel.refresh, which turns loading on before reloading; the
     * decoration uses margin_normal as its main spacing and margin_xsmall above and below items.
     */
    override fun onInflated(inflatedView: View, savedInstanceState: Bundle?) {
        Timber.d("SampleDev:Time: " + System.currentTimeMillis())
        binding.swipeRefresh.setOnRefreshListener { viewModel.refresh() }
        binding.recyclerView.setAdapter(rootAdapter)
        binding.recyclerView.addItemDecoration(
            SpacingItemDecoration(
                getResources().getDimensionPixelSize(R.dimen.margin_normal),
                topSpacing = getResources().getDimensionPixelSize(R.dimen.margin_xsmall),
                bottomSpacing = getResources().getDimensionPixelSize(R.dimen.margin_xsmall)
            )
        )
    }


    override fun getLabel(context: Context): String {
        return context.getString(R.string.home_istory_label)
    }

    /**
     * Maps each banner to a BannerCampaignItem and hands the whole list to update, which replaces
     * the inner adapter's contents, placeholder included.
     */
    fun setBanners(banners: List<Banner>) {
        val sections: MutableList<BannerCampaignItem> = ArrayList(banners.size)
        for (banner in banners) {
            sections.add(BannerCampaignItem(banner))
        }

        bannerAdapter.update(sections)
    }

    /**
     * The empty check chooses addAll for a section with no items and update otherwise. After
     * resetAdapters the placeholder makes the count 1, so an ordinary load goes through update,
     * which diffs the new items against the current ones and drops the placeholder.
     */
    fun setEventNews(eventNewsList: List<EventNews>) {
        val eventItems: MutableList<EventCampaignItem> = ArrayList(eventNewsList.size)

        for (eventNews in eventNewsList) {
            eventItems.add(EventCampaignItem(eventNews))
        }

        (eventCampaignSection.itemCount == 0).runIfTrue(
                { eventCampaignSection.addAll(eventItems); }
        ).runUnlessTrue {
            eventCampaignSection.update(
                eventItems
            )
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        if (isVisibleToUser) {
            Timber.d("campaignFragment setUserVisibilityHint(%s)", isVisibleToUser)
        }
        super.setUserVisibleHint(isVisibleToUser)
    }

    @LayoutRes
    override fun getLayoutRes(): Int = R.layout.fragment_campaign

    // data-binding variable id of the view model
    override fun getBindingVariable(): Int = BR.viewModel
}

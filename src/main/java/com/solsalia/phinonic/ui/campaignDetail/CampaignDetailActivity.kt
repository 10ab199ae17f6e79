/*
 * Shows one campaign's details, taking the campaign from a serializable intent extra. onCreate
 * applies the theme, sets up the toolbar and collapsing title, and starts the view model's load.
 * It then observes the banner and event LiveData, and each value that arrives is stored and bound.
 * Binding only toggles the terms, subtitle and URL views and hides the progress bar; the rest
 * comes through data binding to the view model. onResume binds the stored details again.
 */
package com.solsalia.phinonic.ui.campaignDetail

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.pririvia.ambase.BR
import com.pririvia.ambase.ui.BaseActivity
import com.google.android.material.appbar.AppBarLayout
import com.solsalia.phinonic.app.R
import com.solsalia.phinonic.databinding.CampaignDetailBinding
import com.solsalia.phinonic.model.Campaign
import com.solsalia.phinonic.model.CampaignDetails
import com.solsalia.viewsutil.applyTheme
import timber.log.Timber

class CampaignDetailActivity : BaseActivity<CampaignDetailBinding, CampaignDetailViewModel>() {

    /**
     * The last details from either LiveData, kept so onResume can bind them again.
     */
    private var campaignDetails : CampaignDetails? = null

    private var campaign : Campaign? = null

    /**
     * Both observers write the same field, so the last one to emit wins. Null values are ignored
     * and leave the previous binding in place.
     */
    private fun observeViewModel() {
        viewModel.bannerDetails.observe(this) { banner ->
            if (banner == null) return@observe
            campaignDetails = banner
            bindDetails(banner)
        }

        viewModel.eventDetails.observe(this) { event ->
            if (event == null) return@observe
            campaignDetails = event
            bindDetails(event)
        }
    }

    private fun setupActionBar() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * The progress bar is hidden whenever any details are bound, whatever their content.
     */
    private fun bindDetails(details : CampaignDetails) {

        // If there is no detail text don't display subtitle heading
        val detailsText = details.terms
        if (detailsText.isNullOrEmpty()) {
            binding.subtitleView.visibility = View.GONE
            binding.termsView.visibility = View.GONE
        } else {
            binding.subtitleView.visibility = View.VISIBLE
            binding.termsView.visibility = View.VISIBLE
        }

        // If there is no URL hide the URL button
        val urlText = details.url
        if (urlText.isNullOrEmpty()) {
            binding.urlView.visibility = View.GONE
        } else {
            binding.urlView.visibility = View.VISIBLE
        }

        binding.progressBar.visibility = View.GONE

    }

    /**
     * The title appears only while the app bar is fully collapsed.
     */
    fun setupCollapsingToolbar() {
        binding.appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            var isShow = false
            var scrollRange = -1

            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // The scroll range is read on the first callback, when the layout has been
                // measured, and then cached.
                if (scrollRange == -1) {
                    scrollRange = binding.appBarLayout.totalScrollRange
                }
                // verticalOffset runs from 0 down to minus the range, so a sum of zero means fully
                // collapsed. For example, with a range of 300 and an offset of -300 the title is
                // set. The isShow check blanks the title only once when the bar starts to expand.
                if (scrollRange + verticalOffset == 0) {
                    binding.collapsingToolbar.title = "iStory"
                    isShow = true
                } else if (isShow) {
                    binding.collapsingToolbar.title = " "
                    isShow = false
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Applied before super.onCreate so the theme is in place before the base class's onCreate
        // runs.
        applyTheme()
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        setupCollapsingToolbar()
        setupActionBar()

        // Null when the extra is missing; nothing is then loaded and the progress bar stays up.
        campaign = intent.getSerializableExtra(EXTRA_CAMPAIGN) as Campaign?

        binding.collapsingToolbar.title = " "
        // The load starts before the observers are registered; LiveData hands its latest value to
        // new observers, so a fast result is not lost.
        campaign?.let {viewModel.loadCampaign(it)}
        observeViewModel()
    }

    /**
     * Only logs; the campaign from the first intent stays on screen.
     */
    override fun onNewIntent(newIntent: Intent?) {
        super.onNewIntent(newIntent)
        Timber.d("onNewIntent is called")
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_campaign_detail
    }

    // Data binding variable id of the view model
    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    /**
     * The toolbar's up arrow acts like the back button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        campaignDetails?.let { bindDetails(it) }
    }

    companion object {
        private val EXTRA_CAMPAIGN = "CAMPAIGN"

        /**
         * Lets other screens put the campaign under the same extra key this activity reads.
         */
        fun getCampaignExtraKey() : String {
            return EXTRA_CAMPAIGN
        }
    }

}

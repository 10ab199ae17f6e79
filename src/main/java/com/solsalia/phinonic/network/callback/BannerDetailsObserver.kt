/*
 * Passes a banner details result to the campaign detail view model, tagged as a banner campaign.
 * Failures arrive there as AmException, and loading is hidden when the stream completes.
 */
package com.solsalia.phinonic.network.callback

import com.pririvia.ambase.network.AmException
import com.pririvia.ambase.network.AmResponseObserver
import com.solsalia.phinonic.model.BannerDetails
import com.solsalia.phinonic.model.Campaign
import com.solsalia.phinonic.ui.campaignDetail.CampaignDetailViewModel

class BannerDetailsObserver(private val viewModel: CampaignDetailViewModel) : AmResponseObserver<BannerDetails>() {
    override fun onSuccess(details: BannerDetails?) {
        details?.let { viewModel.setDetails(it, Campaign.CAMPAIGN_BANNER) }
    }

    override fun onComplete() {
        viewModel.hideLoading()
    }

    override fun onFailure(e: Throwable) {
        // Any Throwable that is not already an AmException is wrapped in a new one built from the
        // view model's unexpectedError, so onException only ever receives an AmException.
        viewModel.onException(e as? AmException ?: AmException(viewModel.unexpectedError()))
    }
}

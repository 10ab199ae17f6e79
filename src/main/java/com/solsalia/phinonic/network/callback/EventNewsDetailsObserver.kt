/*
 * Feeds an event news details result into the campaign detail view model, tagged as an event
 * campaign. Failures arrive there only as AmException, either the original or a generic one.
 */
package com.solsalia.phinonic.network.callback

import com.pririvia.ambase.network.AmException
import com.pririvia.ambase.network.AmResponseObserver
import com.solsalia.phinonic.model.Campaign
import com.solsalia.phinonic.model.EventNewsDetails
import com.solsalia.phinonic.ui.campaignDetail.CampaignDetailViewModel
import timber.log.Timber

class EventNewsDetailsObserver(private val viewModel: CampaignDetailViewModel) :
        AmResponseObserver<EventNewsDetails>() {
    override fun onSuccess(details: EventNewsDetails?) {
        details?.let { viewModel.setDetails(it, Campaign.CAMPAIGN_EVENT) }
    }

    override fun onError(e: Throwable) {
        // The base handling runs first, and only then is the loading indicator hidden.
        super.onError(e)
        viewModel.hideLoading()
    }

    override fun onFailure(e: Throwable) {
        // Any other failure, such as a timeout, reaches the view model as the generic error.
        when(e) {
            is AmException -> { viewModel.onException(e) }
            else -> {
                // The original message is kept only in the debug log; the view model sees the
                // generic unexpected error instead.
                Timber.d(e.localizedMessage)
                viewModel.onException(AmException(viewModel.unexpectedError()))
            }
        }
    }
}

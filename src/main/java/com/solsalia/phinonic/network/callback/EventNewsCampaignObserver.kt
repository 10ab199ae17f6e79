package com.solsalia.phinonic.network.callback

import com.pririvia.ambase.network.AmResponseObserver
import com.solsalia.phinonic.model.EventNewsCampaign
import com.solsalia.phinonic.screens.campaign.CampaignViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics

class EventNewsCampaignObserver(private val viewModel: CampaignViewModel) : AmResponseObserver<EventNewsCampaign>(){
    override fun onSuccess(campaign: EventNewsCampaign?) {
        campaign?.let { viewModel.onEventCampaignLoaded(it) }
    }

    override fun onError(e: Throwable) {
        // The base handling passes the error on to onFailure, which notifies the view model and
        // records it; it is recorded once more here.
        super.onError(e)
        FirebaseCrashlytics.getInstance().recordException(e)
    }

    override fun onFailure(e: Throwable) {
        viewModel.handleError(e)
        FirebaseCrashlytics.getInstance().recordException(e)
    }
}

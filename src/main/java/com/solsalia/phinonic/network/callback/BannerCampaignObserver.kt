/*
 * Hands the outcome of a banner campaign load to the campaign view model. A non-null campaign goes
 * to onBannerCampaignLoaded, while errors and failures go to handleError and are recorded with
 * Crashlytics.
 */
package com.solsalia.phinonic.network.callback

import com.pririvia.ambase.network.AmResponseObserver
import com.solsalia.phinonic.model.BannerCampaign
import com.solsalia.phinonic.screens.campaign.CampaignViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class BannerCampaignObserver(private val viewModel: CampaignViewModel) : AmResponseObserver<BannerCampaign>() {
    override fun onSuccess(campaign: BannerCampaign?) {
        // A null campaign is dropped without any call, so the view model gets neither data nor an
        // error.
        campaign?.let{ viewModel.onBannerCampaignLoaded(it)}
    }

    override fun onError(e: Throwable) {
        // Only the error path logs through Timber; onFailure does not.
        Timber.e(e)
        viewModel.handleError(e)
        FirebaseCrashlytics.getInstance().recordException(e)
    }

    override fun onFailure(e: Throwable) {
        viewModel.handleError(e)
        FirebaseCrashlytics.getInstance().recordException(e)
    }
}

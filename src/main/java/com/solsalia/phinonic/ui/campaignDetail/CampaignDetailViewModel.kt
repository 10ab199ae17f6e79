/*
 * Loads a campaign's full details for CampaignDetailActivity. loadCampaign first publishes basic
 * details built from the campaign and turns on loading. When the device is online, it sends the
 * event/news request or the banner request depending on the campaign type, each with an observer
 * built on this view model. setDetails stores the full details, clears loading and fills the
 * LiveData that matches the type. For events it also fills the formatted start date.
 */
package com.solsalia.phinonic.ui.campaignDetail

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.pririvia.ambase.utils.isConnected
import com.pririvia.ambase.viewModel.BaseViewModel
import com.pririvia.ambase.network.AmException
import com.solsalia.phinonic.model.BannerDetails
import com.solsalia.phinonic.model.Campaign
import com.solsalia.phinonic.model.CampaignDetails
import com.solsalia.phinonic.model.EventNewsDetails
import com.solsalia.phinonic.network.callback.BannerDetailsObserver
import com.solsalia.phinonic.network.callback.EventNewsDetailsObserver
import com.solsalia.phinonic.network.notification.BannerDetailsRequest
import com.solsalia.phinonic.network.notification.EventNewsDetailsRequest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CampaignDetailViewModel(app: Application,
                                   private val bannerDetailsUseCase : BannerDetailsRequest,
                                   private val eventDetailsUseCase: EventNewsDetailsRequest) :
                                    BaseViewModel(app) {

    /**
     * Day without padding, full month name and four-digit year, in the default locale.
     */
    private val dateFormat = "d MMMM yyyy"

    val campaignDetails = ObservableField<CampaignDetails>()

    val startDateText = ObservableField<String>()

    val eventDetails = MutableLiveData<EventNewsDetails>()
    val bannerDetails = MutableLiveData<BannerDetails>()



    /**
     * Clears loading on top of the base handling so a failed request does not leave the spinner
     * showing.
     */
    override fun onException(e: AmException) {
        super.onException(e)
        hideLoading()
    }

    /**
     * The basic details appear right away, even offline; the network request is sent only when
     * connected.
     */
    fun loadCampaign(campaign : Campaign) {
        val basicDetails = CampaignDetails(campaign)
        loading.set(true)
        campaignDetails.set(basicDetails)
        if (getApplication<Application>().isConnected()) {
            if (campaign.type == Campaign.CAMPAIGN_EVENT ||
                campaign.type == Campaign.Campaign_NEWS)
                // campaignId is asserted non-null; a campaign without an id throws here.
                eventDetailsUseCase.execute(campaign.campaignId!!, EventNewsDetailsObserver(this))
            else if (campaign.type == Campaign.CAMPAIGN_BANNER)
                bannerDetailsUseCase.execute(campaign.campaignId!!, BannerDetailsObserver(this))
            else
                onUnsupportedType()
        }
    }

    /**
     * Treats the value as epoch milliseconds; null gives null so the bound text stays empty.
     */
    fun formatDate(eventDate : Long?) : String? {
        return if (eventDate == null) null
        else {
            val sdf = SimpleDateFormat(dateFormat, Locale.getDefault())
            sdf.format(Date(eventDate))
        }
    }

    fun onUnsupportedType() {

    }

    /**
     * The type decides which LiveData is filled, so details must be of the matching subclass or
     * the cast throws. A banner clears the start date text.
     */
    fun setDetails(details : CampaignDetails, type : String) {
        campaignDetails.set(details)
        hideLoading()

        if (type == Campaign.CAMPAIGN_EVENT) {
            eventDetails.value = details as EventNewsDetails
            startDateText.set(formatDate(details.startDate))
        }

        else if (type == Campaign.CAMPAIGN_BANNER) {
            bannerDetails.value = details as BannerDetails
            startDateText.set(null)
        }
    }

    fun hideLoading() {
        loading.set(false)
    }

}

/*
 * Loads banner and event-news campaigns for CampaignFragment and publishes them through LiveData.
 * loadCampaigns checks connectivity, then fires both requests with observers built around this
 * view model; onBannerCampaignLoaded, onEventCampaignLoaded and handleError are the entry points
 * for results. Non-empty results are posted to LiveData and their lasRetrieved value is saved in
 * preferences, and errors go to the error LiveData. Each of these paths clears the inherited
 * loading flag.
 */
package com.solsalia.phinonic.screens.campaign

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pririvia.ambase.utils.isConnected
import com.pririvia.ambase.viewModel.BaseViewModel
import com.pririvia.ambase.network.AmError
import com.pririvia.ambase.network.AmException
import com.solsalia.phinonic.app.R
import com.solsalia.phinonic.di.DatabaseBoxes
import com.solsalia.phinonic.model.Banner
import com.solsalia.phinonic.model.BannerCampaign
import com.solsalia.phinonic.model.EventNews
import com.solsalia.phinonic.model.EventNewsCampaign
import com.solsalia.phinonic.network.callback.BannerCampaignObserver
import com.solsalia.phinonic.network.callback.EventNewsCampaignObserver
import com.solsalia.phinonic.network.notification.BannerCampaignRequest
import com.solsalia.phinonic.network.notification.EventNewsCampaignRequest
import com.solsalia.phinonic.util.PreferenceStore

class CampaignViewModel(
    app: Application,
    private val bannerUseCase: BannerCampaignRequest,
    private val eventNewsUseCase: EventNewsCampaignRequest,
    private val store: DatabaseBoxes,
    private val sharedPref: PreferenceStore
) : BaseViewModel(app) {

    /**
     * Preference key for the banner campaign's lasRetrieved value; KEY_EVENT_LAST_RETRIEVED plays
     * the same role for events.
     */
    private val KEY_BANNER_LAST_RETRIEVED = "BANNER_LAST_RETRIEVED_KEY"

    private val errorData = MutableLiveData<AmError>()
    private val bannerData = MutableLiveData<List<Banner>>()
    private val _banners: LiveData<List<Banner>> = bannerData
    private val eventNewsData = MutableLiveData<List<EventNews>>()
    private val _eventNews: LiveData<List<EventNews>> = eventNewsData

    val banners: LiveData<List<Banner>>
        get() = _banners

    fun getErrors(): MutableLiveData<AmError> {
        return errorData
    }

    val eventNews: LiveData<List<EventNews>>
        get() = _eventNews


    private val KEY_EVENT_LAST_RETRIEVED = "EVENT_LAST_RETRIEVED_KEY"
    private var loadStarted = false

    /**
     * Offline, a normal load sets a no-network error synchronously, while a loadMore call stops
     * without any error. Both clear loading and send no request.
     */
    fun loadCampaigns(loadMore: Boolean = false) {
        if (!getApplication<Application>().isConnected()) {
            if (!loadMore) {
                errorData.value =
                    AmError("-999", getApplication<Application>().getString(R.string.generic_no_network))
            }
            loading.set(false)
            return
        }

        loadStarted = true


        //retrieve banners
        sharedPref.getLong(KEY_BANNER_LAST_RETRIEVED, 0)
        bannerUseCase.execute(0, BannerCampaignObserver(this))


        //retrieve event
        sharedPref.getLong(KEY_EVENT_LAST_RETRIEVED, 0)
        eventNewsUseCase.execute(0, EventNewsCampaignObserver(this))
    }

    /**
     * Sets loading before loading, so the flag stays on until a result, an error or the offline
     * path clears it.
     */
    fun refresh() {
        loading.set(true)
        loadCampaigns()
    }

    /**
     * postValue lets this run off the main thread; an AmException keeps its own error, and any
     * other throwable becomes the base class's unexpectedError.
     */
    fun handleError(e: Throwable) {
        if (e is AmException) {
            errorData.postValue(e.error)
        } else {
            errorData.postValue(unexpectedError())
        }
        loading.set(false)
    }


    /**
     * loading is cleared even for an empty campaign, which returns early so the previous banners
     * and the stored timestamp stay unchanged.
     */
    fun onBannerCampaignLoaded(bannerCampaign: BannerCampaign) {
        loading.set(false)
        if (bannerCampaign.banners.isEmpty()) {
            return
        }

        sharedPref.putLong(KEY_BANNER_LAST_RETRIEVED, bannerCampaign.lasRetrieved)
        bannerData.postValue(bannerCampaign.banners)
    }


    fun onEventCampaignLoaded(eventCampaign: EventNewsCampaign) {
        loading.set(false)

        if (eventCampaign.events.isEmpty()) {
            return
        }

        sharedPref.getLong(KEY_EVENT_LAST_RETRIEVED, 0)
        //store last retrieved
        sharedPref.putLong(KEY_EVENT_LAST_RETRIEVED, eventCampaign.lasRetrieved)
        eventNewsData.postValue(eventCampaign.events)
    }
}

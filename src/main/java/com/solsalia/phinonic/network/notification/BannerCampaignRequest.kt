/*
 * Requests banner campaigns from the API repository with a last-retrieved timestamp, subscribing
 * on the RxJava io scheduler. execute stores the timestamp, then subscribes the observer.
 */
package com.solsalia.phinonic.network.notification

import com.pririvia.ambase.network.AmResponse
import com.pririvia.ambase.network.AmResponseRequest
import com.solsalia.phinonic.model.BannerCampaign
import com.solsalia.phinonic.network.ApiRepository
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class BannerCampaignRequest(private val apiRepository: ApiRepository) :
        AmResponseRequest<BannerCampaign>(subscribeOn = Schedulers.io()) {
    /**
     * Stays 0 until execute sets it, and each execute overwrites it. One instance therefore holds
     * only the latest caller's timestamp.
     */
    private var lastRetrieved: Long = 0

    override fun createObservable(): Observable<AmResponse<BannerCampaign>> {
        return apiRepository.getBanners(lastRetrieved)
    }

    fun <O> execute(lastRetrieved: Long, disposableObserver: O)
            where O : Disposable, O : Observer<AmResponse<BannerCampaign>> {
        this.lastRetrieved = lastRetrieved
        // The timestamp is stored before subscribing so createObservable sends this call's value.
        return super.subscribe(disposableObserver)
    }
}

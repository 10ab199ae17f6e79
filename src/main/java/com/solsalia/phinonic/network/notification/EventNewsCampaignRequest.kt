/*
 * Requests event news campaigns from the API repository with a last-retrieved timestamp,
 * subscribing on the RxJava io scheduler. execute stores the timestamp, and the observable built
 * afterwards reads it.
 */
package com.solsalia.phinonic.network.notification

import com.pririvia.ambase.network.AmResponse
import com.pririvia.ambase.network.AmResponseRequest
import com.solsalia.phinonic.model.EventNewsCampaign
import com.solsalia.phinonic.network.ApiRepository
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class EventNewsCampaignRequest(private val apiRepository: ApiRepository) :
        AmResponseRequest<EventNewsCampaign>(subscribeOn = Schedulers.io()) {
    /**
     * Timestamp sent to getEventNewsCampaigns; it stays 0 until execute sets it, so a subscribe outside
     * execute requests with 0.
     */
    private var lastRetrieved: Long = 0

    override fun createObservable(): Observable<AmResponse<EventNewsCampaign>> {
        return apiRepository.getEventNewsCampaigns(lastRetrieved)
    }

    fun <O> execute(lastRetrieved: Long, disposableObserver: O)
            where O : Disposable, O : Observer<AmResponse<EventNewsCampaign>> {
        // Set before subscribe so the request carries this call's timestamp rather than the
        // default or an earlier call's value.
        this.lastRetrieved = lastRetrieved
        return super.subscribe(disposableObserver)
    }
}

/*
 * Loads one event's news details by id from the API repository. execute stores the id and then
 * subscribes the given observer.
 */
package com.solsalia.phinonic.network.notification

import com.pririvia.ambase.network.AmResponse
import com.pririvia.ambase.network.AmResponseRequest
import com.solsalia.phinonic.model.EventNewsDetails
import com.solsalia.phinonic.network.ApiRepository
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class EventNewsDetailsRequest(private val apiRepository: ApiRepository) :
        AmResponseRequest<EventNewsDetails>() {
    /**
     * Because this is lateinit, building the observable before execute sets the id throws
     * UninitializedPropertyAccessException.
     */
    lateinit var eventId: String

    override fun createObservable(): Observable<AmResponse<EventNewsDetails>> {
        return apiRepository.getEventNewsDetails(eventId)
    }

    fun <O> execute(
        eventId: String,
        disposableObserver: O
    ) where O : Disposable, O : Observer<AmResponse<EventNewsDetails>> {
        // The id is assigned first because createObservable reads it when the stream is built.
        this.eventId = eventId
        super.subscribe(disposableObserver)
    }
}

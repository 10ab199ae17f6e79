/*
 * Loads one banner's details by id from the API repository. execute stores the id and subscribes,
 * and createObservable reads that id.
 */
package com.solsalia.phinonic.network.notification

import com.pririvia.ambase.network.AmResponse
import com.pririvia.ambase.network.AmResponseRequest
import com.solsalia.phinonic.model.BannerDetails
import com.solsalia.phinonic.network.ApiRepository
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class BannerDetailsRequest(private val apiRepository: ApiRepository) :  AmResponseRequest<BannerDetails>() {
    /**
     * Because this is lateinit, createObservable throws UninitializedPropertyAccessException if
     * the stream is built before execute has set an id.
     */
    lateinit var bannerId: String

    override fun createObservable(): Observable<AmResponse<BannerDetails>> {
        return apiRepository.getBannerDetails(bannerId)
    }

    fun <O> execute(bannerId: String, disposableObserver: O)
            where O : Disposable, O : Observer<AmResponse<BannerDetails>> {
        this.bannerId = bannerId
        super.subscribe(disposableObserver)
    }
}

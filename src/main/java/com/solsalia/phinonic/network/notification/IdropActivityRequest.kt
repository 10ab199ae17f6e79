/*
 * Submits an Idrop request for the signed-in user through the API repository as an ApiUseCase.
 * execute stores the request and then runs the base execute. createObservable pairs that stored
 * request with the session uid read at that moment.
 */
package com.solsalia.phinonic.network.notification

import com.solsalia.phinonic.model.IdropActivityResponse
import com.solsalia.phinonic.model.IdropRequest
import com.solsalia.phinonic.network.ApiRepository
import com.solsalia.phinonic.network.ApiResponseModel
import com.solsalia.phinonic.network.ApiUseCase
import com.solsalia.phinonic.util.UserSession
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import javax.inject.Inject

class IdropActivityRequest @Inject constructor(
    apiRepository: ApiRepository,
    private val userManager: UserSession
) : ApiUseCase<IdropActivityResponse>(apiRepository) {
    /**
     * Because this is lateinit, createObservable throws if it runs before execute has stored a
     * request.
     */
    lateinit var ipickupRequest: IdropRequest

    override fun createObservable(): Observable<ApiResponseModel<IdropActivityResponse>> {
        return repository.submitIpickup(userManager.uid, ipickupRequest)
    }

    fun <O> execute(
        idropRequest: IdropRequest,
        observer: O?
    ) where O : Disposable, O : Observer<ApiResponseModel<IdropActivityResponse>> {
        ipickupRequest = idropRequest
        // The observer may be null and is passed to the base execute unchanged.
        return super.execute(observer)
    }
}

/*
 * Requests activities from the data manager for an optional activity id. execute stores the id and
 * then subscribes, and createObservable reads the stored id.
 */
package com.solsalia.phinonic.network.notification

import com.pririvia.ambase.network.AmResponse
import com.pririvia.ambase.network.AmResponseRequest
import com.solsalia.domain.domainmodel.ActivitiesResponse
import app.data.DataManager
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class ActivitiesRequest(private val dataManager: DataManager) : AmResponseRequest<ActivitiesResponse>() {
    /**
     * Stays null until execute sets it, and null is passed straight to getActivities.
     */
    private var activityId: String? = null

    override fun createObservable(): Observable<AmResponse<ActivitiesResponse>> {
        return dataManager.getActivities(activityId)
    }

    fun <O> execute(activityId: String?, disposableObserver: O)
            where O : Disposable, O : Observer<AmResponse<ActivitiesResponse>> {
        // Must be assigned before subscribe so the stream is built with this call's id.
        this.activityId = activityId
        super.subscribe(disposableObserver)
    }
}

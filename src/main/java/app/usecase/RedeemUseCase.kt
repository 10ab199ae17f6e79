/*
 * Submits a redemption for a user through DataManager.redeem, with the reply payload typed as a
 * plain String.
 */
package app.usecase

import app.data.DataManager
import com.pririvia.ambase.network.AmResponse
import com.pririvia.ambase.network.AmResponseRequest
import com.solsalia.domain.domainmodel.RedemptionRequest

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class RedeemUseCase(private val dataManager: DataManager) : AmResponseRequest<String>() {
    lateinit var uid: String
    lateinit var redemptionRequest: RedemptionRequest

    override fun createObservable(): Observable<AmResponse<String>> = dataManager.redeem(uid, redemptionRequest)

    fun <O> redeem(uid: String, redemptionRequest: RedemptionRequest, disposableObserver: O)
            where O : Disposable, O : Observer<AmResponse<String>> {
        // Both fields must be set before subscribe, because createObservable reads uid and
        // redemptionRequest together, and reading either one unset throws.
        this.uid = uid
        this.redemptionRequest = redemptionRequest
        subscribe(disposableObserver)
    }
}

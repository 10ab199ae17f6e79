/*
 * Fetches a user's bird list through DataManager.getBirds, with fetchBirds storing the uid that
 * createObservable then passes on.
 */
package app.usecase

import app.data.DataManager
import com.pririvia.ambase.network.AmResponse
import com.pririvia.ambase.network.AmResponseRequest
import com.solsalia.domain.domainmodel.BirdModel

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class BirdsUseCase(private val dataManager: DataManager) : AmResponseRequest<List<BirdModel>>() {
    /**
     * Private and written only by fetchBirds; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var userId: String

    override fun createObservable(): Observable<AmResponse<List<BirdModel>>> = dataManager.getBirds(userId)

    fun <O> fetchBirds(userId: String, disposableObserver: O) where O : Disposable, O : Observer<AmResponse<List<BirdModel>>> {
        this.userId = userId
        subscribe(disposableObserver)
    }
}

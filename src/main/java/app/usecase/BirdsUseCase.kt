package app.usecase

import app.data.DataManager
import com.pririvia.ambase.network.AmResponse
import com.pririvia.ambase.network.AmResponseRequest
import com.solsalia.domain.domainmodel.BirdModel

import g.a.l_2
import g.a.o
import g.a.u.b_2

/**
 * Holds one uid at a time, so overlapping fetches on one instance share the latest uid.
 */
class BirdsUseCase(private val dataManager: DataManager) : AmResponseRequest<List<BirdModel>>() {
    private lateinit var userId: String

    override fun createObservable(): l_2<AmResponse<List<BirdModel>>> = dataManager.getBirds(userId)

    /**
     * userId must be set before subscribe, because createObservable reads it then.
     */
    fun <O> fetchBirds(userId: String, disposableObserver: O) where O : b_2, O : o<AmResponse<List<BirdModel>>> {
        // Assigning first avoids an uninitialized lateinit failure when subscribe builds the
        // observable.
        this.userId = userId
        subscribe(disposableObserver)
    }
}

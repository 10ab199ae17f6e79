/*
 * Requests leaderboard data by posting a LeaderboardRequest through DataManager.getLeaderboard,
 * using the same store-then-subscribe steps as the other use cases built on AmResponseRequest.
 */
package app.usecase

import app.data.DataManager
import com.pririvia.ambase.network.AmResponse
import com.pririvia.ambase.network.AmResponseRequest
import com.solsalia.domain.domainmodel.LeaderBoardResponse
import com.solsalia.domain.domainmodel.LeaderboardRequest

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class LeaderboardUseCase(private val dataManager: DataManager) : AmResponseRequest<LeaderBoardResponse>() {
    /**
     * Holds the request from the latest fetchLeaderboard call; one instance keeps only one value,
     * so a second call replaces what createObservable will read.
     */
    lateinit var leaderboardRequest: LeaderboardRequest

    override fun createObservable(): Observable<AmResponse<LeaderBoardResponse>> = dataManager.getLeaderboard(leaderboardRequest)

    fun <O> fetchLeaderboard(leaderboardRequest: LeaderboardRequest, disposableObserver: O)
            where O : Disposable, O : Observer<AmResponse<LeaderBoardResponse>> {

        this.leaderboardRequest = leaderboardRequest
        subscribe(disposableObserver)
    }
}

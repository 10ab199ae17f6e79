package app.usecase

import app.data.DataManager
import com.pririvia.ambase.network.AmResponse
import com.pririvia.ambase.network.AmResponseRequest
import com.solsalia.domain.domainmodel.LeaderBoardResponse
import com.solsalia.domain.domainmodel.LeaderboardRequest

import g.a.l_2
import g.a.o
import g.a.u.b_2

/**
 * The request field is public, but fetchLeaderboard is the path that sets it before subscribing.
 */
class LeaderboardUseCase(private val dataManager: DataManager) : AmResponseRequest<LeaderBoardResponse>() {
    lateinit var leaderboardRequest: LeaderboardRequest

    /**
     * Throws if leaderboardRequest was never assigned before the observable is created.
     */
    override fun createObservable(): l_2<AmResponse<LeaderBoardResponse>> = dataManager.getLeaderboard(leaderboardRequest)

    fun <O> fetchLeaderboard(leaderboardRequest: LeaderboardRequest, disposableObserver: O)
            where O : b_2, O : o<AmResponse<LeaderBoardResponse>> {

        // This must precede subscribe, which calls createObservable and reads the field.
        this.leaderboardRequest = leaderboardRequest
        subscribe(disposableObserver)
    }
}

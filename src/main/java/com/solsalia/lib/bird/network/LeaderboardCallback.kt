/*
 * Routes the leaderboard request's outcome back to LeaderboardViewModel.
 */
package com.solsalia.lib.bird.network

import android.app.Application
import com.pririvia.ambase.network.AmError
import com.pririvia.ambase.network.AmException
import com.pririvia.ambase.network.AmResponseObserver
import com.solsalia.domain.domainmodel.LeaderBoardResponse
import com.solsalia.lib.bird.R
import com.solsalia.lib.bird.leaderboard.LeaderboardViewModel

class LeaderboardCallback(private val viewModel: LeaderboardViewModel) : AmResponseObserver<LeaderBoardResponse>() {
    override fun onSuccess(response: LeaderBoardResponse?) {
        viewModel.onLeaderBoardResponse(response)
    }

    override fun onFailure(error: Throwable) {
        // An AmException is passed on as is; any other throwable is replaced by an AmError
        // carrying the subtitle string, so its own message is dropped.
        if (error is AmException) {
            viewModel.onException(error)
        } else {
            viewModel.onError(AmError(null, viewModel.getApplication<Application>().getString(R.string.subtitle)))
        }

    }

}

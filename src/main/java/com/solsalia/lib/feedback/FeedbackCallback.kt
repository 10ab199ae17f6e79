package com.solsalia.lib.feedback

import com.pririvia.ambase.network.AmException
import com.pririvia.ambase.network.AmResponseObserver
import com.solsalia.domain.domainmodel.FeedbackResponse

class FeedbackCallback(private val feedbackViewModel: FeedbackViewModel) : AmResponseObserver<FeedbackResponse>() {
    override fun onSuccess(response : FeedbackResponse?) {
        feedbackViewModel.setLoading()
        feedbackViewModel.showResponseMessage(response)

    }

    /**
     * Only AmException failures reach the user; any other throwable only ends the busy state.
     */
    override fun onFailure(error: Throwable) {
        feedbackViewModel.setLoading()
        if (error is AmException){
            feedbackViewModel.showError(error.error)
        }
    }
}

package com.solsalia.lib.feedback

import com.pririvia.ambase.network.AmException
import com.pririvia.ambase.network.AmResponseObserver
import com.solsalia.domain.domainmodel.FeedbackResponse

class FeedbackCallback(private val feedbackViewModel: FeedbackViewModel) : AmResponseObserver<FeedbackResponse>() {
    override fun onSuccess(response : FeedbackResponse?) {
        feedbackViewModel.setSubmitEnabled()
        feedbackViewModel.showResponseMessage(response)

    }

    /**
     * An AmException shows its own error; any other throwable, such as a timeout, the generic one.
     */
    override fun onFailure(error: Throwable) {
        feedbackViewModel.setSubmitEnabled()
        if (error is AmException){
            feedbackViewModel.showError(error.error)
        } else {
            feedbackViewModel.showError(feedbackViewModel.unexpectedError())
        }
    }
}

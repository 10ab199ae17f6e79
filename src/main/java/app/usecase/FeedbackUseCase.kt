package app.usecase

import app.data.DataManager
import com.pririvia.ambase.network.AmResponse
import com.pririvia.ambase.network.AmResponseRequest
import com.solsalia.domain.domainmodel.FeedbackModel
import com.solsalia.domain.domainmodel.FeedbackResponse

import g.a.l_2
import g.a.o
import g.a.u.b_2

/**
 * One FeedbackModel is held per instance, so each submit overwrites the previous one.
 */
class FeedbackUseCase(private val dataManager: DataManager) : AmResponseRequest<FeedbackResponse>() {
    lateinit var feedback: FeedbackModel

    /**
     * Reading feedback before submitFeedback assigns it throws an uninitialized property error.
     */
    override fun createObservable(): l_2<AmResponse<FeedbackResponse>> = dataManager.postFeedback(feedback)

    fun <O> submitFeedback(feedbackModel: FeedbackModel, disposableObserver: O)
            where O : b_2, O : o<AmResponse<FeedbackResponse>> {

        // Store the model before subscribing, because subscribe builds the request from this
        // field.
        this.feedback = feedbackModel
        subscribe(disposableObserver)
    }
}

/*
 * Posts a feedback model through DataManager.postFeedback, plugging into AmResponseRequest by
 * storing the model first and then subscribing the observer.
 */
package app.usecase

import app.data.DataManager
import com.pririvia.ambase.network.AmResponse
import com.pririvia.ambase.network.AmResponseRequest
import com.solsalia.domain.domainmodel.FeedbackModel
import com.solsalia.domain.domainmodel.FeedbackResponse

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class FeedbackUseCase(private val dataManager: DataManager) : AmResponseRequest<FeedbackResponse>() {
    /**
     * Public and mutable, so it can be set from outside too; each submitFeedback call overwrites
     * it, and createObservable reads whatever value it holds at that moment.
     */
    lateinit var feedback: FeedbackModel

    override fun createObservable(): Observable<AmResponse<FeedbackResponse>> = dataManager.postFeedback(feedback)

    fun <O> submitFeedback(feedbackModel: FeedbackModel, disposableObserver: O)
            where O : Disposable, O : Observer<AmResponse<FeedbackResponse>> {

        this.feedback = feedbackModel
        subscribe(disposableObserver)
    }
}

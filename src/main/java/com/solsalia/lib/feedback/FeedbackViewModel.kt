/*
 * Collects feedback text and an optional photo, then posts them through the feedback use case.
 * Control runs submit, then compressAndUpload, which either sends text-only feedback or compresses
 * the photo, uploads it with MediaManager, and sends the feedback from uploadCallback.onSuccess
 * with the resulting image URL. submitEnabled is set false at the start and set back to true on
 * the early exits and upload failures shown here. progressNotification and progressHandle are
 * created just before compression, so the upload callbacks can report progress.
 */
package com.solsalia.lib.feedback

import android.app.Application
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.usecase.FeedbackUseCase
import app.util.PathResolver
import com.pririvia.ambase.network.AmError
import com.pririvia.ambase.viewModel.BaseViewModel
import com.pririvia.ambase.views.SingleLiveEvent
import com.cloudinary.android.MediaManager
import com.cloudinary.android.callback.ErrorInfo
import com.cloudinary.android.callback.UploadCallback
import com.solsalia.domain.domainmodel.BarcodeUser
import com.solsalia.domain.domainmodel.FeedbackModel
import com.solsalia.domain.domainmodel.FeedbackResponse
import com.solsalia.viewsutil.notification.ProgressNotification
import java.io.File

class FeedbackViewModel(
    app: Application,
    private val postFeedbackUseCase: FeedbackUseCase,
    val pathResolver: PathResolver,
    private val feedbackRepository: FeedbackContract
) : BaseViewModel(app) {
    /**
     * When set, sendFeedback adds a user type, the "feedback" type and an Extra holding this
     * user's uid and barcode.
     */
    var barcodeUser: BarcodeUser? = null
    val photoUri = ObservableField<Uri>()
    val feedbackText = ObservableField<String>()
    /**
     * Starts true; setSubmitEnabled() with no argument sets it true, so true here means the spinner is
     * hidden and false means work is running.
     */
    val submitEnabled = ObservableBoolean(true)
    /**
     * Replaced on each photo upload; the callbacks reach it through safe calls, so progress is
     * skipped while it is null.
     */
    var progressNotification: ProgressNotification? = null
        private set

    /**
     * Builder returned by start(true) and passed back on every updateProgress call.
     */
    var progressHandle: NotificationCompat.Builder? = null
        private set

    val photoOptionEvent = SingleLiveEvent<String>()
    val messageEvent = SingleLiveEvent<String>()
    fun showError(error: AmError) = this.error.postValue(error)
    /**
     * Posts an error with code "-9999" and the upload error text, then re-enables submit so the
     * user can try again.
     */
    private fun reportUploadError() {
        error.postValue(
            AmError(
                "-9999",
                app.getString(R.string.feedback_upload_error)
            )
        )
        setSubmitEnabled()
    }

    fun showResponseMessage(response: FeedbackResponse?) =
        messageEvent.postValue(response?.message)

    fun showPhotoOptions() = photoOptionEvent.postValue("onShowPhotoOptionclick")


    /**
     * Disables submit first; null or empty text just re-enables it and sends nothing.
     */
    fun submit() {
        setSubmitEnabled(false)

        if (feedbackText.get().isNullOrEmpty()) {
            setSubmitEnabled()
            return
        }

        compressAndUpload()
    }

    /**
     * Expects feedbackText to be non-null, as submit checks first; the !! throws otherwise.
     */
    fun sendFeedback(imageUrl: String? = null) {
        val feedbackModel =
            FeedbackModel(feedbackRepository.feedbackSubject, feedbackText.get()!!, imageUrl)
        if (barcodeUser != null) {
            feedbackModel.userType = feedbackRepository.feedbackText
            feedbackModel.feedbackType = "feedback"

            feedbackModel.extra = FeedbackModel.Extra(barcodeUser?.uid, barcodeUser?.barcode)
        }

        postFeedbackUseCase.submitFeedback(feedbackModel, FeedbackCallback(this))
    }

    fun setPhotoUri(uri: Uri?) = photoUri.set(uri)

    /**
     * A single callback serves both the compressed upload and the fallback upload of the original
     * file.
     */
    val uploadCallback: UploadCallback = object : UploadCallback {
        override fun onStart(requestId: String) {}
        override fun onProgress(requestId: String, bytes: Long, totalBytes: Long) {
            progressNotification?.updateProgress(progressHandle, totalBytes.toInt(), bytes.toInt())
        }

        override fun onSuccess(requestId: String, resultMap: Map<Any?, Any?>) {
            progressNotification?.complete()
            // The result map is cast to non-null keys for pathResolver, which builds the image URL
            // that sendFeedback posts.
            val imageUrl = pathResolver.toImageUrl(resultMap as Map<Any, Any>)
            sendFeedback(imageUrl)
        }

        // The progress notification is left as is; only the error is reported and submit
        // re-enabled.
        override fun onError(requestId: String, error: ErrorInfo) {
            reportUploadError()
        }

        override fun onReschedule(requestId: String, error: ErrorInfo) {}

    }

    fun compressAndUpload() {
        // Offline: shows a no-connection message, re-enables submit and starts no upload.
        if (!connected.get()) {
            postErrorMessage(app.getString(R.string.generic_nointernetconnection))
            setSubmitEnabled()
            return
        }

        // No photo chosen: sends text-only feedback with a null image URL.
        val photoUri = photoUri.get() ?: run {
            sendFeedback()
            return
        }

        // Tries the resolver first and falls back to the Uri's own path; if both are null, this
        // counts as an upload error.
        val path = pathResolver.resolvePath(app, photoUri) ?: photoUri.path ?: run {
            reportUploadError()
            return
        }

        // An empty path is also treated as an upload error.
        if (path.isNotEmpty()) {
            val photoFile = File(path)

            progressNotification =
                ProgressNotification(app)
            // Started before compression so progressHandle is ready when the first onProgress
            // arrives.
            progressHandle = progressNotification?.start(true)
            // Writes a compressed copy named "compressed_" plus the original name, for example
            // "compressed_img.jpg"; work and results run on the computation scheduler, so the
            // upload is dispatched off the main thread.
            id.zelory.compressor.Compressor(app)
                .compressToFileAsFlowable(photoFile, "compressed_${photoFile.name}")
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.schedulers.Schedulers.computation())
                .subscribe({ compressedFile ->
                    MediaManager.get().upload(compressedFile.path).callback(uploadCallback)
                        .dispatch()
                }, {
                    // Compression failed: upload the original photo instead
                    MediaManager.get().upload(photoFile.path).callback(uploadCallback).dispatch()
                })
        } else reportUploadError()

    }

    /**
     * The default true re-enables submit, which is how the early exits and error paths restore it.
     */
    fun setSubmitEnabled(enabled: Boolean = true) = submitEnabled.set(enabled)

    /**
     * Releases the use case's work once the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        postFeedbackUseCase.dispose()
    }
}

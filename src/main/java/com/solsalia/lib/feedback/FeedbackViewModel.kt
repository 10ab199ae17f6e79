package com.solsalia.lib.feedback

import android.app.Application
import android.net.Uri
import androidx.core.app.j_2
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.usecase.FeedbackUseCase
import app.util.PathResolver
import com.pririvia.ambase.network.AmError
import com.pririvia.ambase.network.AmResponseCallback
import com.pririvia.ambase.viewModel.BaseViewModel
import com.pririvia.ambase.views.SingleLiveEvent
import com.cloudinary.android.l_2
import com.cloudinary.android.t.b_2
import com.solsalia.domain.domainmodel.BarcodeUser
import com.solsalia.domain.domainmodel.FeedbackModel
import com.solsalia.domain.domainmodel.FeedbackResponse
import com.solsalia.viewsutil.notification.ProgressNotification
import java.io.File

class FeedbackViewModel(
    app: Application,
    private val postFeedbackUseCase: FeedbackUseCase,
    val mediaRepo: PathResolver,
    private val feedbackRepository: FeedbackContract
) : BaseViewModel(app) {
    var barcodeUser: BarcodeUser? = null
    val photoUri = ObservableField<Uri>()
    val feedbackText = ObservableField<String>()
    /**
     * Starts true; setLoading() with no argument sets it true, so true here means the spinner is
     * hidden and false means work is running.
     */
    val loading2 = ObservableBoolean(true)
    var progressDialog: ProgressNotification? = null
        private set

    var progressHandle: j_2.e_2? = null
        private set

    val photoOptionEvent = SingleLiveEvent<String>()
    val messageEvent = SingleLiveEvent<String>()
    fun showError(error: AmError) = this.error.postValue(error)
    private fun reportUploadError() {
        error.postValue(
            AmError(
                "-9999",
                application.getString(R.string.feedback_upload_error)
            )
        )
        setLoading()
    }

    fun showResponseMessage(response: FeedbackResponse?) =
        messageEvent.postValue(response?.message)

    fun showPhotoOptions() = photoOptionEvent.postValue("onShowPhotoOptionclick")


    /**
     * Turns loading on first, then turns it off again if there is no text, so an empty submit
     * never leaves the spinner showing.
     */
    fun submit() {
        setLoading(false)

        if (feedbackText.get().isNullOrEmpty()) {
            setLoading()
            return
        }

        compressAndUpload()
    }

    /**
     * feedbackText is forced non-null here; submit() only reaches this after checking it is
     * neither null nor empty.
     */
    fun sendFeedback(imageUrl: String? = null) {
        val feedbackModel =
            FeedbackModel(feedbackRepository.feedbackSubject, feedbackText.get()!!, imageUrl)
        // The user type, feedback type and uid/barcode extra are only set when a scanned barcode
        // user is attached.
        if (barcodeUser != null) {
            feedbackModel.userType = feedbackRepository.feedbackText
            feedbackModel.feedbackType = "feedback"

            feedbackModel.extra = FeedbackModel.Extra(barcodeUser?.uid, barcodeUser?.barcode)
        }

        postFeedbackUseCase.submitFeedback(feedbackModel,
            object : AmResponseCallback<FeedbackResponse> {
                override fun onResponse(response: FeedbackResponse?) {
                    response?.let { showResponseMessage(response) }
                }

                override fun onError(amError: AmError) {
                    showError(amError)
                }

                override fun onLoading() {
                    setLoading()
                }

                // Loading is shown again in onLoading but turned on here once the request
                // finishes, whether it succeeded or failed.
                override fun onCompleted() {
                    super.onCompleted()
                    setLoading(false)
                }
            })
    }

    fun setPhotoUri(uri: Uri?) = photoUri.set(uri)

    val uploadCallback: b_2 = object : b_2 {
        override fun b(requestId: String) {}
        override fun a(requestId: String, bytes: Long, totalBytes: Long) {
            // Byte counts are narrowed to Int, so files over Int.MAX_VALUE bytes would give wrong
            // progress values.
            progressDialog?.updateProgress(progressHandle, totalBytes.toInt(), bytes.toInt())
        }

        // The image URL is built from the upload result map, and the feedback is only sent after
        // the upload succeeds.
        override fun e(requestId: String, resultMap: Map<Any, Any>) {
            progressDialog?.complete()
            val imageUrl = mediaRepo.buildQueryString(resultMap)
            sendFeedback(imageUrl)
        }

        override fun c(requestId: String, error: com.cloudinary.android.t.a) {
            reportUploadError()
        }

        override fun d(requestId: String, error: com.cloudinary.android.t.a) {}

    }

    /**
     * With no connection nothing is sent at all; with no photo the feedback goes out with no image
     * and no upload.
     */
    fun compressAndUpload() {
        if (!connected.get()) {
            postErrorMessage(application.getString(R.string.generic_nointernetconnection))
            setLoading()
            return
        }

        val photoUri = photoUri.get() ?: run {
            sendFeedback()
            return
        }

        // Tries the resolved path first, then the Uri's own path, and reports an upload error when
        // both are null.
        val path = mediaRepo.resolvePath(application, photoUri) ?: photoUri.path ?: run {
            reportUploadError()
            return
        }

        if (path.isNotEmpty()) {
            val photoFile = File(path)

            progressDialog =
                ProgressNotification(application)
            // The handle is kept so that progress callbacks can update this same notification.
            progressHandle = progressDialog?.start(true)
            f.a.a.a(application)
                .b(photoFile, "compressed_${photoFile.name}")
                .w(g.a.a0.a.b())
                .m(g.a.a0.a.b())
                .s({ doOnNext ->
                    l_2.e().o(doOnNext.path).h(uploadCallback)
                        .k()
                }, {
                    // Compression failed: upload the original photo instead
                    l_2.e().o(photoFile.path).h(uploadCallback).k()
                })
        } else reportUploadError()

    }

    fun setLoading(hide: Boolean = true) = loading2.set(hide)
}

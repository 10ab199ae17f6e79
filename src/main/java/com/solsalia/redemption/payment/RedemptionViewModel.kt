/*
 * Holds the Boost redemption form, prefilled with the phone and email from AppConfig, and posts it
 * through RedeemUseCase. submit checks that all three fields are non-empty, turns loading on and
 * passes a RedemptionCallback. That callback routes back to onSubmitSuccess or onException, and
 * each one turns loading off and then publishes either SUBMITTED or the error. The use case is
 * disposed when the view model is cleared.
 */
package com.solsalia.redemption.payment

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import app.usecase.RedeemUseCase
import app.util.AppConfig
import com.pririvia.ambase.network.AmException
import com.pririvia.ambase.viewModel.BaseViewModel
import com.pririvia.ambase.views.SingleLiveEvent
import com.solsalia.domain.domainmodel.PaymentRequest
import com.solsalia.domain.domainmodel.RedemptionRequest

class RedemptionViewModel(
    app: Application,
    private val userAccount: AppConfig,
    private val postRedemptionUseCase: RedeemUseCase
) : BaseViewModel(app) {

    companion object {
        /**
         * The fragment compares submit events with this value to decide whether to show the
         * success dialog.
         */
        const val SUBMITTED = "SUBMITTED"
    }

    // Form fields
    val phoneNumber = ObservableField<String>()
    /**
     * email is also sent as the payment's account number and account name.
     */
    val email = ObservableField<String>()
    /**
     * Has no prefill; the entered value becomes the first argument of RedemptionRequest.
     */
    val rpValue = ObservableField<String>()

    // Redemption submit event
    private val _submitEvent = SingleLiveEvent<String>()
    val submitEvent: LiveData<String>
        get() = _submitEvent

    /**
     * The prefill runs once, at construction, so later changes to AppConfig are not reflected in
     * these fields.
     */
    init {
        phoneNumber.set(userAccount.getPhone())
        email.set(userAccount.getEmail())
    }

    /**
     * Reached from RedemptionCallback for AmException failures and for other failures wrapped in
     * an AmException.
     */
    override fun onException(e: AmException) {
        loading.set(false)
        error.value = e.error
    }

    /**
     * Validate form
     */
    fun isFormValid(): Boolean {

        val phone = phoneNumber.get()
        val mail = email.get()
        val points = rpValue.get()

        // For example, phone "0123", email "" and points "50" give false, so submit does nothing:
        // loading stays off and no error is shown.
        return (!phone.isNullOrEmpty()  && !mail.isNullOrEmpty() && !points.isNullOrEmpty())
    }

    /**
     * Make network call to post redemption
     */
    fun submit() {
        if (isFormValid()) {
            loading.set(true)

            // The !! on form values cannot fail here because isFormValid just checked them.
            postRedemptionUseCase.redeem(
                userAccount.getUid(),
                RedemptionRequest(
                    rpValue.get()!!,
                    "BOOST",
                    value = "",
                    barcode = null,
                    payment = PaymentRequest(
                        phone = phoneNumber.get()!!,
                        accountNumber = email.get()!!,
                        accountName = email.get()!!,
                        bankName = "Boost",
                        paymentMethod = "BOOST"
                    )
                ),
                RedemptionCallback(this)
            )
        }
    }

    /**
     * Callback on redemption post request success
     */
    fun onSubmitSuccess() {
        // Loading is cleared before the event fires, so the form is no longer busy when the
        // fragment shows its dialog.
        loading.set(false)
        _submitEvent.value = SUBMITTED
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing here ties the use case's lifetime to this view model.
        postRedemptionUseCase.dispose()
    }
}

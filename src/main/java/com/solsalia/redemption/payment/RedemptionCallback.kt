package com.solsalia.redemption.payment

import com.pririvia.ambase.network.AmException
import com.pririvia.ambase.network.AmResponseObserver

class RedemptionCallback(private val viewModel: RedemptionViewModel): AmResponseObserver<String>() {

    /**
     * Failures other than AmException are dropped, so loading stays true and no error is shown.
     */
    override fun onFailure(throwable: Throwable) {
        if (throwable is AmException) {
            viewModel.onException(throwable)
        }
    }

    /**
     * The response value is never read, and a null value still counts as success.
     */
    override fun onSuccess(value: String?) {
        // Success
        viewModel.onSubmitSuccess()
    }
}

package com.solsalia.redemption.payment

import com.pririvia.ambase.network.AmException
import com.pririvia.ambase.network.AmResponseObserver

class RedemptionCallback(private val viewModel: RedemptionViewModel): AmResponseObserver<String>() {

    /**
     * Failures other than AmException only turn loading off; no error is shown.
     */
    override fun onFailure(throwable: Throwable) {
        if (throwable is AmException) {
            viewModel.onException(throwable)
        } else viewModel.loading.set(false)
    }

    /**
     * The response value is never read, and a null value still counts as success.
     */
    override fun onSuccess(value: String?) {
        // Success
        viewModel.onSubmitSuccess()
    }
}

package com.solsalia.redemption.payment

import com.pririvia.ambase.network.AmException
import com.pririvia.ambase.network.AmResponseObserver

class RedemptionCallback(private val viewModel: RedemptionViewModel): AmResponseObserver<String>() {

    /**
     * Failures other than AmException, such as a timeout, show the generic error.
     */
    override fun onFailure(throwable: Throwable) {
        if (throwable is AmException) {
            viewModel.onException(throwable)
        } else viewModel.onException(AmException(viewModel.unexpectedError()))
    }

    /**
     * The response value is never read, and a null value still counts as success.
     */
    override fun onSuccess(value: String?) {
        // Success
        viewModel.onSubmitSuccess()
    }
}

package com.solsalia.redemption.payment

import com.pririvia.ambase.network.AmError
import com.pririvia.ambase.network.AmException
import com.solsalia.redemption.R
import com.pririvia.ambase.network.AmResponseObserver

class RedemptionCallback(private val viewModel: RedemptionViewModel): AmResponseObserver<String>() {

    /**
     * Failures other than AmException, such as a timeout, show the generic error.
     */
    override fun onFailure(throwable: Throwable) {
        if (throwable is AmException) {
            viewModel.onException(throwable)
        } else viewModel.onException(AmException(AmError("-999", viewModel.app.getString(R.string.generic_unexpected_error))))
    }

    /**
     * The response value is never read, and a null value still counts as success.
     */
    override fun onSuccess(value: String?) {
        // Success
        viewModel.onSubmitSuccess()
    }
}

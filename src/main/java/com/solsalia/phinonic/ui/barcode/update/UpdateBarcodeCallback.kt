package com.solsalia.phinonic.ui.barcode.update

import com.pririvia.ambase.network.AmException
import com.pririvia.ambase.network.AmResponseObserver
import com.solsalia.domain.domainmodel.Message

/**
 * Receives the result of an address update and forwards it to the view model.
 */
class UpdateBarcodeCallback(private val viewModel: UpdateBarcodeViewModel ) : AmResponseObserver<Message>() {

    override fun onFailure(e: Throwable) {
        // Any other failure, such as a timeout, shows the generic error; loading ends either way.
        if (e is AmException) {
            viewModel.onException(e)
        } else {
            viewModel.onError(viewModel.unexpectedError())
        }
        viewModel.loading.set(false)
    }

    override fun onSuccess(message: Message?) {
        viewModel.publishMessage(message)
    }

}

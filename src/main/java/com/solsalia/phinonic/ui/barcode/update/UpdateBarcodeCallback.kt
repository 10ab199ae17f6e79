package com.solsalia.phinonic.ui.barcode.update

import com.pririvia.ambase.network.AmException
import com.pririvia.ambase.network.AmResponseObserver
import com.solsalia.domain.domainmodel.Message

/**
 * Receives the result of an address update and forwards it to the view model.
 */
class UpdateBarcodeCallback(private val viewModel: UpdateBarcodeViewModel ) : AmResponseObserver<Message>() {

    override fun onFailure(e: Throwable) {
        // Only AmException is passed on; any other failure is dropped without a message or a
        // change to loading.
        if (e is AmException) {
            viewModel.onException(e)
        }
    }

    override fun onSuccess(message: Message?) {
        viewModel.publishMessage(message)
    }

}

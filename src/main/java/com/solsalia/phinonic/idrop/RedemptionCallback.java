/*
 * Receives the outcome of a redemption call for IdropViewModel. Success passes the response
 * message to onRedeemSuccess. Failure clears the view model state and, for an AmException, shows
 * the carried code and message as an ErrorModel.
 */
package com.solsalia.phinonic.idrop;

import com.pririvia.ambase.network.AmException;
import com.pririvia.ambase.network.AmError;
import com.pririvia.ambase.network.AmResponseObserver;
import com.solsalia.phinonic.model.ErrorModel;

class RedemptionCallback extends AmResponseObserver<String> {
    private final IdropViewModel viewModel;

    public RedemptionCallback(IdropViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onFailure(Throwable t) {
        viewModel.clearState();
        // Other throwables only clear the state, with no message shown.
        if (t instanceof AmException) {
            AmError amError = ((AmException) t).getError();
            ErrorModel errorModel = new ErrorModel(amError.getCode(), amError.getMessage());
            viewModel.getView().showErrorModel(errorModel);
        }
    }

    @Override
    public void onSuccess(String responseMessage) {
        viewModel.onRedeemSuccess(responseMessage);
    }
}

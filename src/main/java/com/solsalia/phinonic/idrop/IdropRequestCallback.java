/*
 * Feeds the outcome of an iDrop activity request back to IdropViewModel. The base observer gets
 * its error mapper and context from the view model. On both success and error, the result is
 * handled first and clearState is called after it.
 */
package com.solsalia.phinonic.idrop;

import com.solsalia.phinonic.model.ErrorModel;
import com.solsalia.phinonic.model.IdropActivityResponse;
import com.solsalia.phinonic.network.ApiObserver;

public class IdropRequestCallback extends ApiObserver<IdropActivityResponse> {

    /**
     * Used for both outcomes, and it also supplies the base observer's error mapper and context.
     */
    private IdropViewModel viewModel;

    public IdropRequestCallback(IdropViewModel viewModel) {
        super(viewModel.getErrorMapper(), viewModel.getContext());
        this.viewModel = viewModel;
    }

    @Override
    protected void handleError(ErrorModel errorModel) {
        viewModel.handleError(errorModel);
        viewModel.clearState();
    }


    @Override
    public void onSuccess(IdropActivityResponse response) {
        viewModel.handleResponse(response);
        viewModel.clearState();
    }
}

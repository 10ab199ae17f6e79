/*
 * Receives the redemption API response. Success goes to onRedeemSuccess and errors go to
 * onAddError; both clear the loading flag that redeem set and show a toast.
 */
package com.solsalia.phinonic.ui.barcode.add;

import com.solsalia.phinonic.model.ErrorModel;
import com.solsalia.phinonic.network.ApiObserver;

public class RedeemCallback extends ApiObserver<String> {
    private AddBarcodeViewModel viewModel;

    public RedeemCallback(AddBarcodeViewModel viewModel) {
        super(viewModel.getErrorMapper(), viewModel.getContext());
        this.viewModel = viewModel;
    }

    @Override protected void handleError(ErrorModel errorModel) {
        viewModel.onAddError(errorModel);
    }

    @Override public void onSuccess(String result) {
        viewModel.onRedeemSuccess(result);
    }
}

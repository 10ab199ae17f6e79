/*
 * Receives the add-barcodes API response for AddBarcodeViewModel. Success goes to the view model's
 * onAddSuccess and errors go straight to the view's showErrorModel; both paths clear the loading
 * flag that submit set.
 */
package com.solsalia.phinonic.ui.barcode.add;

import com.solsalia.phinonic.model.AddBarcodeResponse;
import com.solsalia.phinonic.model.ErrorModel;
import com.solsalia.phinonic.network.ApiObserver;

public class AddBarcodeCallback extends ApiObserver<AddBarcodeResponse> {
    private AddBarcodeViewModel viewModel;

    public AddBarcodeCallback(AddBarcodeViewModel viewModel) {
        super(viewModel.getErrorMapper(), viewModel.getContext());
        this.viewModel = viewModel;
    }

    @Override protected void handleError(ErrorModel errorModel) {
        viewModel.getView().showErrorModel(errorModel);
        viewModel.loading.set(false);
    }

    @Override public void onSuccess(AddBarcodeResponse result) {
        viewModel.onAddSuccess(result);
        viewModel.loading.set(false);
    }
}

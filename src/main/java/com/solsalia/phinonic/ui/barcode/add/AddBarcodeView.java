/*
 * Callbacks that AddBarcodeViewModel makes into its screen. showRedeemDialog's listener starts the
 * redemption when the user confirms.
 */
package com.solsalia.phinonic.ui.barcode.add;

import android.view.View;

import com.solsalia.phinonic.model.AddBarcodeResponse;
import com.solsalia.phinonic.model.BarcodeModel;
import com.solsalia.phinonic.mvvm.ErrorView;
import com.solsalia.viewsutil.util.AlertDialogHelper;

public interface AddBarcodeView extends ErrorView {
    void onBarcodeAdded(AddBarcodeResponse response);
    void openCamera(View view);
    void onInputChanged(String input);
    void showRedeemDialog(BarcodeModel barcode, String primaryAddrStr, AlertDialogHelper.DialogListener dialogListener);
    void clearBarcodes();
}

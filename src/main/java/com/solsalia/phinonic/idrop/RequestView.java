/*
 * View contract implemented by RequestFragment and driven by IdropViewModel. It adds scanning,
 * barcode, redemption, bird dialog, feedback and location actions to the error display inherited
 * from ErrorView.
 */
package com.solsalia.phinonic.idrop;

import com.solsalia.domain.domainmodel.BarcodeUser;
import com.solsalia.domain.domainmodel.BirdModel;
import com.solsalia.phinonic.mvvm.ErrorView;

public interface RequestView extends ErrorView {
    void showCaptureScreen(boolean isIDrop);

    void showBarcodeContent(String content);

    void showRedeemOptions();

    void showBirdDialog(String message, BirdModel birdModel);

    void openFeedback(BarcodeUser barcodeUser);

    void requestLocation();
}

/*
 * Calls the signup view model makes on its screen: field errors, the country picker and list, the
 * pdpa warning, and finishing after success.
 */
package com.solsalia.phinonic.ui.signup;

import com.solsalia.phinonic.model.RegionCountryCode;
import com.solsalia.phinonic.mvvm.ErrorView;

import java.util.List;

public interface SignupView extends ErrorView {

    void finishSuccess();

    void showNameError();

    void showPasswordError();

    void showPhoneError();

    void showCountryList(List<RegionCountryCode> codes);

    void showCountryDialog();

    void openNearbyUrl();

    void showPdpaUnchecked(boolean isPdpaChecked);

}

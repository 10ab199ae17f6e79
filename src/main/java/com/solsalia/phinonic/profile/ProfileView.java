/*
 * Screen actions the profile view model calls: opening the edit and add-barcode screens and hiding
 * the refresh indicator.
 */
package com.solsalia.phinonic.profile;

import com.solsalia.phinonic.model.ProfileModel;
import com.solsalia.phinonic.mvvm.ErrorView;

public interface ProfileView extends ErrorView {
    void openEditProfile(ProfileModel profileModel);
    void openAddBarcode();
    void hideRefreshIndicator();
}

package com.solsalia.phinonic.ui.home;

import com.solsalia.phinonic.model.ProfileModel;
import com.solsalia.phinonic.mvvm.ErrorView;

/**
 * Implemented by MainActivity. HomePresenter calls it only after attachView, and skips the call
 * while no view is attached.
 */
public interface HomeView extends ErrorView {

    /**
     * Shows the signed-in user's profile in the drawer header.
     */
    void showProfile(ProfileModel profile);

    /**
     * Asks the user to update the app; a mandatory update cannot be dismissed.
     */
    void showForceUpdate(String message, boolean mandatory);
}

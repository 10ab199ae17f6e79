package com.solsalia.phinonic.ui.login;

import com.solsalia.phinonic.model.ErrorModel;
import com.solsalia.phinonic.mvvm.ErrorView;

public interface LoginView extends ErrorView {

    /**
     * Shows an error the server or the network gave for a login attempt.
     */
    void showError(ErrorModel errorModel);

    /**
     * Called when the email field is empty; the password is then not checked.
     */
    void showEmailError();

    /**
     * Called only when the email is filled and the password is empty.
     */
    void showPasswordError();

    /**
     * Called after a successful login, once the user is stored.
     */
    void openHome();

    void openSignup();

    void openNearbyUrl();
}

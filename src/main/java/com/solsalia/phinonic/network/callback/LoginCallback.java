/*
 * Routes the login response to LoginViewModel: a UserModel on success goes to onLoginSuccess,
 * while an error hides the loading state and is then shown through the view model's view.
 */
package com.solsalia.phinonic.network.callback;

import com.solsalia.phinonic.model.ErrorModel;
import com.solsalia.phinonic.model.UserModel;
import com.solsalia.phinonic.network.ApiObserver;
import com.solsalia.phinonic.ui.login.LoginViewModel;

import timber.log.Timber;

public class LoginCallback extends ApiObserver<UserModel> {

    private LoginViewModel loginView;

    public LoginCallback(LoginViewModel loginView) {
        super(loginView.getErrorMapper(), loginView.getContext());
        this.loginView = loginView;
    }

    @Override
    protected void handleError(ErrorModel errorModel) {
        Timber.d("on LOGIN Error");
        // Loading is hidden first, so a failed login does not leave the loading state on while the
        // error is displayed.
        loginView.hideLoading();
        loginView.getView().showError(errorModel);
    }

    @Override
    public void onSuccess(UserModel response) {
        Timber.i("on LOGIN Success");
        loginView.onLoginSuccess(response);
    }
}

/*
 * Forwards a signup response to SignupViewModel, calling onSignupSuccess with the UserModel or
 * onSignupError with the mapped ErrorModel; the only state kept is the view model reference.
 */
package com.solsalia.phinonic.network.callback;

import com.solsalia.phinonic.model.ErrorModel;
import com.solsalia.phinonic.model.UserModel;
import com.solsalia.phinonic.network.ApiObserver;
import com.solsalia.phinonic.ui.signup.SignupViewModel;

public class SignupCallback extends ApiObserver<UserModel> {

    private SignupViewModel signupView;

    /**
     * The error mapper and context for the base observer come from the view model.
     */
    public SignupCallback(SignupViewModel signupView) {
        super(signupView.getErrorMapper(), signupView.getContext());
        this.signupView = signupView;
    }

    @Override
    protected void handleError(ErrorModel errorModel) {
        signupView.onSignupError(errorModel);
    }

    @Override
    public void onSuccess(UserModel response) {
        signupView.onSignupSuccess(response);
    }
}

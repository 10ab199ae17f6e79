/*
 * Hosts the login form and implements LoginView for LoginViewModel. The home screen opens in one
 * of two ways: directly after a successful login, or through onActivityResult when the signup
 * screen launched from here returns RESULT_OK. Either way openHome finishes this activity, so Back
 * does not return to the form. Field errors go on the input views, and focus moves to the field at
 * fault.
 */
package com.solsalia.phinonic.ui.login;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;

import com.solsalia.phinonic.app.R;
import com.solsalia.phinonic.databinding.LoginBinding;
import com.solsalia.phinonic.model.ErrorModel;
import com.solsalia.phinonic.mvvm.BaseViewModelActivity;
import com.solsalia.phinonic.mvvm.ErrorViewHelper;
import com.solsalia.phinonic.ui.home.MainActivity;
import com.solsalia.phinonic.ui.signup.SignupActivity;

public class LoginActivity extends BaseViewModelActivity<LoginBinding, LoginViewModel> implements LoginView {

    /**
     * SignupActivity finishes with RESULT_OK once the new user is stored in the session.
     */
    private static final int REQUEST_SIGNUP = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The underline flag is ORed into the existing paint flags, so the flags the text view
        // already has are kept.
        getBinding().subtitleText.setPaintFlags(getBinding().subtitleText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        removeActionBarElevation();
    }

    @Override
    protected void onBindViewModel(LoginViewModel viewModel) {
        viewModel.attachView(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as the user backing out of signup, leaves the login form showing.
        if (requestCode == REQUEST_SIGNUP && resultCode == RESULT_OK) {
            openHome();
        }
    }

    @Override
    public void showEmailError() {
        getBinding().usernameInput.setError("Please key in your email");
        getBinding().usernameInput.requestFocus();
    }

    @Override
    public void showPasswordError() {
        getBinding().passwordInput.setError("Please key in your password");
        getBinding().passwordInput.requestFocus();
    }

    @Override
    public void openHome() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the login screen from the back stack once home is open.
        finish();
    }

    @Override
    public void openSignup() {
        // The request code ties the later onActivityResult back to this launch.
        startActivityForResult(new Intent(this, SignupActivity.class), REQUEST_SIGNUP);
    }

    @Override
    public void openNearbyUrl() {
        openUrl("https://vms.example/nearby");
    }

    @Override
    public void showError(ErrorModel errorModel) {
        showErrorModel(errorModel);
    }

    @Override
    public void showToast(String message) {
        showMessage(message);
    }

    @Override
    public void showDialog(String title, String message) {
        ErrorViewHelper.showMessage(this, title, message);
    }

    @Override
    public void showErrorModel(ErrorModel error) {
        ErrorViewHelper.showError(this, error);
    }
}

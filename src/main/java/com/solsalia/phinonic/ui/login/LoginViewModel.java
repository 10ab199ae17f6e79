/*
 * onLoginClicked runs the flow: a network check, then form validation, then showLoading, which
 * locks every input before LoginTask sends the request with a LoginCallback that holds this view
 * model. onLoginSuccess stores the user in the session, starts the default chat room sync, unlocks
 * the form and opens home. Field errors and navigation go through the attached LoginView, so a
 * call made before attachView fails on a null view.
 */
package com.solsalia.phinonic.ui.login;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.solsalia.phinonic.model.LoginRequest;
import com.solsalia.phinonic.model.UserModel;
import com.solsalia.phinonic.mvvm.BaseViewModel;
import com.solsalia.phinonic.network.api.ErrorMapper;
import com.solsalia.phinonic.network.callback.LoginCallback;
import com.solsalia.phinonic.network.notification.LoginTask;
import com.solsalia.phinonic.util.AppConfig;
import com.solsalia.phinonic.util.UserSession;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Holds the login form, checks that both fields are filled and signs the user in; attachView must
 * run before any method that calls back into the view.
 */
public class LoginViewModel extends BaseViewModel {

    /**
     * Null until set. TextUtils.isEmpty treats null like an empty string, so validateForm rejects
     * both.
     */
    public final ObservableField<String> email = new ObservableField<>();
    public final ObservableField<String> password = new ObservableField<>();
    /**
     * In this class, isLoading and the four enabled flags change only together, through
     * showLoading and hideLoading, so the form is locked exactly while loading.
     */
    public final ObservableBoolean isLoading = new ObservableBoolean(false);
    public final ObservableBoolean emailEnabled = new ObservableBoolean(true);
    public final ObservableBoolean passwordEnabled = new ObservableBoolean(true);
    public final ObservableBoolean loginButtonEnabled = new ObservableBoolean(true);
    public final ObservableBoolean forgotButtonEnabled = new ObservableBoolean(true);

    private Context context;
    private ErrorMapper errorMapper;
    private LoginTask loginTask;
    private UserSession userSession;
    private ChatRoomSync chatRoomSync;
    private AppConfig appConfig;
    private LoginView view;

    @Inject
    public LoginViewModel(Context context, ErrorMapper errorMapper, LoginTask loginTask,
                          UserSession userSession, ChatRoomSync chatRoomSync, AppConfig appConfig) {
        this.context = context;
        this.errorMapper = errorMapper;
        this.loginTask = loginTask;
        this.userSession = userSession;
        this.chatRoomSync = chatRoomSync;
        this.appConfig = appConfig;
    }

    public void attachView(LoginView view) {
        this.view = view;
    }

    /**
     * Returns null until attachView has run.
     */
    public LoginView getView() {
        return view;
    }

    private void setFormEnabled(boolean enabled) {
        emailEnabled.set(enabled);
        passwordEnabled.set(enabled);
        loginButtonEnabled.set(enabled);
        forgotButtonEnabled.set(enabled);
    }

    public void showLoading() {
        isLoading.set(true);
        setFormEnabled(false);
    }

    public void hideLoading() {
        isLoading.set(false);
        setFormEnabled(true);
    }

    /**
     * Checks stop at the first empty field, so only one error shows at a time.
     */
    private boolean validateForm() {
        if (TextUtils.isEmpty(email.get())) {
            view.showEmailError();
            return false;
        }
        if (TextUtils.isEmpty(password.get())) {
            view.showPasswordError();
            return false;
        }
        return true;
    }

    public void onLoginClicked(View v) {
        // The network check comes first, so an offline tap shows no field errors and sends no
        // request.
        if (!checkNetwork(context, view)) {
            view.showNoInternet();
            return;
        }
        if (validateForm()) {
            // Loading starts only after validation passes, so a rejected form stays editable.
            showLoading();
            LoginRequest request = new LoginRequest();
            request.setEmail(email.get());
            request.setPassword(password.get());
            loginTask.execute(request, new LoginCallback(this));
        }
    }

    public void onLoginSuccess(UserModel user) {
        // The user must be in the session before syncDefaultRooms, which returns at once for a
        // signed-out session.
        userSession.setUser(user);
        chatRoomSync.syncDefaultRooms();
        hideLoading();
        // Home opens only after the form is unlocked, so the form is not left disabled if this
        // screen is shown again.
        view.openHome();
    }

    public void onSignupClicked(View v) {
        view.openSignup();
    }

    public void onNearbyClicked(View v) {
        view.openNearbyUrl();
    }

    /**
     * There is no password reset in the app or its API, so the link only logs the tap.
     */
    public void onForgotPasswordClicked(View v) {
        Timber.i("onForgotPasswordClicked");
    }

    @Override
    public ErrorMapper getErrorMapper() {
        return errorMapper;
    }

    @Override
    public Context getContext() {
        return context;
    }
}

/*
 * Tracks whether a notification token was registered: the token given at construction is saved
 * through the home presenter on success and cleared on any error, while the response body is
 * ignored.
 */
package com.solsalia.phinonic.network.callback;

import com.solsalia.phinonic.model.ErrorModel;
import com.solsalia.phinonic.network.ApiObserver;
import com.solsalia.phinonic.ui.home.HomePresenter;

import timber.log.Timber;

public class ValueCallback extends ApiObserver<Object> {

    private HomePresenter homeView;

    /**
     * The token to save; it comes from the caller, not from the response.
     */
    private String value;

    public ValueCallback(String value, HomePresenter homeView) {
        super(homeView.getErrorMapper(), homeView.getContext());
        this.value = value;
        this.homeView = homeView;
    }

    @Override
    protected void handleError(ErrorModel errorModel) {
        homeView.clearNotificationToken();
    }

    @Override
    public void onSuccess(Object response) {
        Timber.i("success");
        homeView.saveNotificationToken(value);
    }
}

/*
 * Logs a user in with AuthRepository.login, using the LoginRequest given to execute.
 */
package com.solsalia.phinonic.network.notification;

import com.solsalia.phinonic.model.LoginRequest;
import com.solsalia.phinonic.model.UserModel;
import com.solsalia.phinonic.network.ApiResponseModel;
import com.solsalia.phinonic.network.ApiUseCase;
import com.solsalia.phinonic.network.AuthRepository;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class LoginTask extends ApiUseCase<UserModel> {

    private AuthRepository api;

    private LoginRequest loginRequest;

    @Inject
    public LoginTask(AuthRepository api) {
        // No repository is passed up; the implicit superclass constructor runs, and
        // createObservable uses this AuthRepository instead.
        this.api = api;
    }

    @Override
    protected Observable<ApiResponseModel<UserModel>> createObservable() {
        return api.login(loginRequest);
    }

    public <O extends Disposable & Observer<ApiResponseModel<UserModel>>> void execute(LoginRequest loginRequest, O observable) {
        // Set before super.execute because createObservable reads it; each call replaces the
        // previous request.
        this.loginRequest = loginRequest;
        super.execute(observable);
    }
}

/*
 * Registers a new user through AuthRepository.signup with the SignupRequest passed to execute.
 * Unlike LoginTask it extends RxUseCase, with ApiResponseModel<UserModel> as its type argument.
 */
package com.solsalia.phinonic.network.notification;

import com.solsalia.phinonic.model.SignupRequest;
import com.solsalia.phinonic.model.UserModel;
import com.solsalia.phinonic.network.ApiResponseModel;
import com.solsalia.phinonic.network.AuthRepository;
import com.solsalia.phinonic.network.RxUseCase;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class SignupTask extends RxUseCase<ApiResponseModel<UserModel>> {

    private AuthRepository api;

    private SignupRequest signupRequest;

    @Inject
    public SignupTask(AuthRepository api) {
        // Uses the implicit superclass constructor; createObservable goes through this
        // AuthRepository.
        this.api = api;
    }

    @Override
    protected Observable<ApiResponseModel<UserModel>> createObservable() {
        return api.signup(signupRequest);
    }

    public <O extends Disposable & Observer<ApiResponseModel<UserModel>>>
    void execute(SignupRequest signupRequest, O observable) {
        // Set before super.execute since createObservable reads it; a later call replaces it.
        this.signupRequest = signupRequest;
        super.execute(observable);
    }
}

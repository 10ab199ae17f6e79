package com.solsalia.phinonic.network.notification;

import com.solsalia.phinonic.model.SignupRequest;
import com.solsalia.phinonic.model.UserModel;
import com.solsalia.phinonic.network.ApiResponseModel;
import com.solsalia.phinonic.network.AuthRepository;
import com.solsalia.phinonic.network.RxUseCase;

import g.a.l_2;
import g.a.o;
import g.a.u.b_2;

import javax.inject.Inject;

/**
 * Runs a signup call using the request stored by execute.
 */
public class SignupTask extends RxUseCase<ApiResponseModel<UserModel>> {

    private AuthRepository api;

    private SignupRequest signupRequest;

    @Inject
    public SignupTask(AuthRepository api) {
        this.api = api;
    }

    @Override
    protected l_2<ApiResponseModel<UserModel>> createObservable() {
        return api.signup(signupRequest);
    }

    /**
     * The request has to be stored before super.execute, because createObservable reads it when it
     * builds the call.
     */
    public <O extends b_2 & o<ApiResponseModel<UserModel>>>
    void execute(SignupRequest signupRequest, O observable) {
        this.signupRequest = signupRequest;
        super.execute(observable);
    }
}

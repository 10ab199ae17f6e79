package com.solsalia.phinonic.network.notification;

import com.solsalia.phinonic.model.LoginRequest;
import com.solsalia.phinonic.model.UserModel;
import com.solsalia.phinonic.network.ApiResponseModel;
import com.solsalia.phinonic.network.ApiUseCase;
import com.solsalia.phinonic.network.AuthRepository;

import g.a.l_2;
import g.a.o;
import g.a.u.b_2;

import javax.inject.Inject;

/**
 * Logs in with the request that execute stores.
 */
public class LoginTask extends ApiUseCase<UserModel> {

    private AuthRepository api;

    private LoginRequest loginRequest;

    @Inject
    public LoginTask(AuthRepository api) {
        this.api = api;
    }

    @Override
    protected l_2<ApiResponseModel<UserModel>> createObservable() {
        return api.login(loginRequest);
    }

    /**
     * loginRequest must be set before super.execute, because createObservable reads it.
     */
    public <O extends b_2 & o<ApiResponseModel<UserModel>>> void execute(LoginRequest loginRequest, O observable) {
        this.loginRequest = loginRequest;
        super.execute(observable);
    }
}

/*
 * Delegates the sign-in, sign-up, network-location and notification-unsubscribe calls straight to
 * ApiService, returning its Observables unchanged.
 */
package com.solsalia.phinonic.network;

import com.solsalia.phinonic.model.IpAddressInfo;
import com.solsalia.phinonic.model.LoginRequest;
import com.solsalia.phinonic.model.NotificationToken;
import com.solsalia.phinonic.model.SignupRequest;
import com.solsalia.phinonic.model.UserModel;
import com.solsalia.phinonic.network.api.ApiService;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AuthRepository {
    private final ApiService apiService;

    @Inject
    public AuthRepository(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * The request hits an absolute external URL, so the reply is a bare IpAddressInfo without the
     * ApiResponseModel envelope.
     */
    public Observable<IpAddressInfo> getIpAddressInfo() {
        return apiService.getIpAddressInfo();
    }

    public Observable<ApiResponseModel<UserModel>> login(LoginRequest body) {
        return apiService.login(body);
    }

    public Observable<ApiResponseModel<UserModel>> signup(SignupRequest body) {
        return apiService.signup(body);
    }

    /**
     * The caller passes the token explicitly and it goes out as the x-auth header; the uid fills
     * the path and the NotificationToken is the request body.
     */
    public Observable<ApiResponseModel<Object>> unregisterNotifications(String uid, NotificationToken body,
                                                                 String authHeader) {
        return apiService.unregisterNotifications(uid, body, authHeader);
    }
}

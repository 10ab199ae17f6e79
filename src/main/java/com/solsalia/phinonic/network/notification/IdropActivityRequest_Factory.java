/*
 * Builds a new IdropActivityRequest on each get from two providers, an ApiRepository and a
 * UserSession, both queried at the time of that call.
 */
package com.solsalia.phinonic.network.notification;

import com.solsalia.phinonic.network.ApiRepository;
import com.solsalia.phinonic.util.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdropActivityRequest_Factory implements Factory<IdropActivityRequest> {
    private final Provider<ApiRepository> apiProvider;
    private final Provider<UserSession> sessionProvider;

    public IdropActivityRequest_Factory(Provider<ApiRepository> apiRepositoryProvider, Provider<UserSession> userSessionProvider) {
        this.apiProvider = apiRepositoryProvider;
        this.sessionProvider = userSessionProvider;
    }

    @Override
    public IdropActivityRequest get() {
        // Argument order matters: the repository is the first constructor argument and the session
        // the second.
        return new IdropActivityRequest(apiProvider.get(), sessionProvider.get());
    }

    public static IdropActivityRequest_Factory create(Provider<ApiRepository> apiRepositoryProvider, Provider<UserSession> userSessionProvider) {
        return new IdropActivityRequest_Factory(apiRepositoryProvider, userSessionProvider);
    }
}

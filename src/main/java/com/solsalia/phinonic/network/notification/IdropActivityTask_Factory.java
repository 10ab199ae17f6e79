/*
 * Builds IdropActivityTask instances, pairing an ApiRepository and a UserSession taken from their
 * providers on each get, so every call yields a new task.
 */
package com.solsalia.phinonic.network.notification;

import com.solsalia.phinonic.network.ApiRepository;
import com.solsalia.phinonic.util.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdropActivityTask_Factory implements Factory<IdropActivityTask> {
    private final Provider<ApiRepository> invokeProvider;
    private final Provider<UserSession> sessionProvider;

    /**
     * Parameter order is repository then session, matching the task's constructor.
     */
    public IdropActivityTask_Factory(Provider<ApiRepository> apiRepositoryProvider, Provider<UserSession> sessionProvider) {
        this.invokeProvider = apiRepositoryProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public IdropActivityTask get() {
        return new IdropActivityTask(invokeProvider.get(), sessionProvider.get());
    }

    public static IdropActivityTask_Factory create(Provider<ApiRepository> apiRepositoryProvider, Provider<UserSession> sessionProvider) {
        return new IdropActivityTask_Factory(apiRepositoryProvider, sessionProvider);
    }
}

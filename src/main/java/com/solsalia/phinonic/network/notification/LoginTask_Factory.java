/*
 * Builds a new LoginTask on each get with the AuthRepository the provider returns then, so no task
 * or stored request is shared between callers of get.
 */
package com.solsalia.phinonic.network.notification;

import com.solsalia.phinonic.network.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginTask_Factory implements Factory<LoginTask> {
    private final Provider<AuthRepository> invokeProvider;

    public LoginTask_Factory(Provider<AuthRepository> authRepositoryProvider) {
        this.invokeProvider = authRepositoryProvider;
    }

    @Override
    public LoginTask get() {
        return new LoginTask(invokeProvider.get());
    }

    /**
     * Keeps the provider only; tasks are built in get.
     */
    public static LoginTask_Factory create(Provider<AuthRepository> authRepositoryProvider) {
        return new LoginTask_Factory(authRepositoryProvider);
    }
}

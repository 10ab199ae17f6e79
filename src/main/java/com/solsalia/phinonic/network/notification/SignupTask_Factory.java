/*
 * Creates a new SignupTask on every get, each with the AuthRepository its provider returns at that
 * call.
 */
package com.solsalia.phinonic.network.notification;

import com.solsalia.phinonic.network.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignupTask_Factory implements Factory<SignupTask> {
    private final Provider<AuthRepository> invokeProvider;

    public SignupTask_Factory(Provider<AuthRepository> authRepositoryProvider) {
        this.invokeProvider = authRepositoryProvider;
    }

    @Override
    public SignupTask get() {
        return new SignupTask(invokeProvider.get());
    }

    /**
     * Keeps the provider only; tasks are built in get.
     */
    public static SignupTask_Factory create(Provider<AuthRepository> authRepositoryProvider) {
        return new SignupTask_Factory(authRepositoryProvider);
    }
}

/*
 * Draws an AuthRepository from its provider on every get and returns a new IpAddressTask each
 * time.
 */
package com.solsalia.phinonic.network.notification;

import com.solsalia.phinonic.network.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IpAddressTask_Factory implements Factory<IpAddressTask> {
    private final Provider<AuthRepository> invokeProvider;

    public IpAddressTask_Factory(Provider<AuthRepository> authRepositoryProvider) {
        this.invokeProvider = authRepositoryProvider;
    }

    @Override
    public IpAddressTask get() {
        return new IpAddressTask(invokeProvider.get());
    }

    /**
     * Only stores the provider; nothing is fetched yet.
     */
    public static IpAddressTask_Factory create(Provider<AuthRepository> authRepositoryProvider) {
        return new IpAddressTask_Factory(authRepositoryProvider);
    }
}

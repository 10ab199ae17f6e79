/*
 * Produces a fresh ProfileTask on each get, with the ApiRepository fetched from the provider at
 * that time; the ProfileRepository cache is supplied later, through execute.
 */
package com.solsalia.phinonic.network.notification;

import com.solsalia.phinonic.network.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileTask_Factory implements Factory<ProfileTask> {
    private final Provider<ApiRepository> invokeProvider;

    public ProfileTask_Factory(Provider<ApiRepository> apiRepositoryProvider) {
        this.invokeProvider = apiRepositoryProvider;
    }

    @Override
    public ProfileTask get() {
        return new ProfileTask(invokeProvider.get());
    }

    public static ProfileTask_Factory create(Provider<ApiRepository> apiRepositoryProvider) {
        return new ProfileTask_Factory(apiRepositoryProvider);
    }
}

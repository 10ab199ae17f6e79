/*
 * Supplies ForceUpdateTask instances, building a new one with a freshly fetched ApiRepository on
 * every get call.
 */
package com.solsalia.phinonic.network.notification;

import com.solsalia.phinonic.network.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForceUpdateTask_Factory implements Factory<ForceUpdateTask> {
    private final Provider<ApiRepository> invokeProvider;

    public ForceUpdateTask_Factory(Provider<ApiRepository> apiRepositoryProvider) {
        this.invokeProvider = apiRepositoryProvider;
    }

    @Override
    public ForceUpdateTask get() {
        return new ForceUpdateTask(invokeProvider.get());
    }

    /**
     * Only keeps the provider; the repository is fetched later, in get.
     */
    public static ForceUpdateTask_Factory create(Provider<ApiRepository> apiRepositoryProvider) {
        return new ForceUpdateTask_Factory(apiRepositoryProvider);
    }
}

/*
 * Every get asks the provider for an ApiRepository and constructs a new RedemptionTask with it.
 */
package com.solsalia.phinonic.network.notification;

import com.solsalia.phinonic.network.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedemptionTask_Factory implements Factory<RedemptionTask> {
    private final Provider<ApiRepository> invokeProvider;

    public RedemptionTask_Factory(Provider<ApiRepository> apiRepositoryProvider) {
        this.invokeProvider = apiRepositoryProvider;
    }

    @Override
    public RedemptionTask get() {
        return new RedemptionTask(invokeProvider.get());
    }

    /**
     * Static method that only stores the provider for later get calls.
     */
    public static RedemptionTask_Factory create(Provider<ApiRepository> apiRepositoryProvider) {
        return new RedemptionTask_Factory(apiRepositoryProvider);
    }
}

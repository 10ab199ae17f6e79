/*
 * Builds a new AddBarcodeTask on each get, taking the ApiRepository from the provider at that
 * moment rather than once at construction.
 */
package com.solsalia.phinonic.network.notification;

import com.solsalia.phinonic.network.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddBarcodeTask_Factory implements Factory<AddBarcodeTask> {
    private final Provider<ApiRepository> invokeProvider;

    public AddBarcodeTask_Factory(Provider<ApiRepository> apiRepositoryProvider) {
        this.invokeProvider = apiRepositoryProvider;
    }

    @Override
    public AddBarcodeTask get() {
        return new AddBarcodeTask(invokeProvider.get());
    }

    /**
     * create only wraps the provider; no task is built until get is called.
     */
    public static AddBarcodeTask_Factory create(Provider<ApiRepository> apiRepositoryProvider) {
        return new AddBarcodeTask_Factory(apiRepositoryProvider);
    }
}

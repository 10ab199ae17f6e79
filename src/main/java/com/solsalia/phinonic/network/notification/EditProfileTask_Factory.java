/*
 * Each get asks the provider for an ApiRepository and returns a fresh EditProfileTask, so no task
 * is shared through this factory.
 */
package com.solsalia.phinonic.network.notification;

import com.solsalia.phinonic.network.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProfileTask_Factory implements Factory<EditProfileTask> {
    private final Provider<ApiRepository> invokeProvider;

    public EditProfileTask_Factory(Provider<ApiRepository> apiRepositoryProvider) {
        this.invokeProvider = apiRepositoryProvider;
    }

    @Override
    public EditProfileTask get() {
        return new EditProfileTask(invokeProvider.get());
    }

    /**
     * Static entry point that only stores the provider for later get calls.
     */
    public static EditProfileTask_Factory create(Provider<ApiRepository> apiRepositoryProvider) {
        return new EditProfileTask_Factory(apiRepositoryProvider);
    }
}

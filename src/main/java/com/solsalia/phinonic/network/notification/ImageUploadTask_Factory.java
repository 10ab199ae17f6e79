/*
 * Creates a fresh ImageUploadTask on each get, handing it the ApiRepository the provider returns
 * at that call.
 */
package com.solsalia.phinonic.network.notification;

import com.solsalia.phinonic.network.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageUploadTask_Factory implements Factory<ImageUploadTask> {
    private final Provider<ApiRepository> repositoryProvider;

    public ImageUploadTask_Factory(Provider<ApiRepository> apiRepositoryProvider) {
        this.repositoryProvider = apiRepositoryProvider;
    }

    @Override
    public ImageUploadTask get() {
        return new ImageUploadTask(repositoryProvider.get());
    }

    /**
     * Static creation method; it stores the provider only.
     */
    public static ImageUploadTask_Factory create(Provider<ApiRepository> apiRepositoryProvider) {
        return new ImageUploadTask_Factory(apiRepositoryProvider);
    }
}

/*
 * Injection factory that builds a ProfileViewModel from three stored providers, resolving them
 * only when get() is called.
 */
package com.solsalia.phinonic.profile;

import android.content.Context;

import com.solsalia.phinonic.data.ProfileRepository;
import com.solsalia.phinonic.network.api.ErrorMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModelFactory implements Factory<ProfileViewModel> {
    private final Provider<Context> contextProvider;

    private final Provider<ErrorMapper> errorMapperProvider;

    /**
     * Its repository supplies the cache, QR bitmap and request task the view model relies on.
     */
    private final Provider<ProfileRepository> profileRepositoryProvider;

    public ProfileViewModelFactory(Provider<Context> contextProvider,
                                   Provider<ErrorMapper> errorMapperProvider,
                                   Provider<ProfileRepository> profileRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.errorMapperProvider = errorMapperProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
    }

    /**
     * Static shortcut equivalent to the constructor.
     */
    public static ProfileViewModelFactory create(Provider<Context> contextProvider,
                                                 Provider<ErrorMapper> errorMapperProvider,
                                                 Provider<ProfileRepository> profileRepositoryProvider) {
        return new ProfileViewModelFactory(contextProvider, errorMapperProvider, profileRepositoryProvider);
    }

    @Override
    public ProfileViewModel get() {
        return new ProfileViewModel(contextProvider.get(), errorMapperProvider.get(),
                profileRepositoryProvider.get());
    }
}

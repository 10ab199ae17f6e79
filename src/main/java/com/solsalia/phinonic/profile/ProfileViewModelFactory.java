package com.solsalia.phinonic.profile;

import android.content.Context;

import com.solsalia.phinonic.data.ProfileRepository;
import com.solsalia.phinonic.network.api.ErrorMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new view model with freshly provided dependencies on every get().
 */
public final class ProfileViewModelFactory implements Factory<ProfileViewModel> {
    private final Provider<Context> contextProvider;

    private final Provider<ErrorMapper> requesterProvider;

    private final Provider<ProfileRepository> repositoryProvider;

    public ProfileViewModelFactory(Provider<Context> contextProvider,
                                   Provider<ErrorMapper> requesterProvider,
                                   Provider<ProfileRepository> repositoryProvider) {
        this.contextProvider = contextProvider;
        this.requesterProvider = requesterProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static ProfileViewModelFactory create(Provider<Context> contextProvider,
                                                 Provider<ErrorMapper> requesterProvider,
                                                 Provider<ProfileRepository> repositoryProvider) {
        return new ProfileViewModelFactory(contextProvider, requesterProvider, repositoryProvider);
    }

    @Override
    public ProfileViewModel get() {
        return new ProfileViewModel(contextProvider.get(), requesterProvider.get(),
                repositoryProvider.get());
    }
}

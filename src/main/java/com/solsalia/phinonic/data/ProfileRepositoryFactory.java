/*
 * Creates ProfileRepository instances for dependency injection from five providers, one per
 * constructor argument. The providers are only stored at construction; none is asked for a value
 * until get() is called.
 */
package com.solsalia.phinonic.data;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.solsalia.phinonic.network.notification.ProfileTask;
import com.solsalia.phinonic.util.PreferenceStore;
import com.solsalia.phinonic.util.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileRepositoryFactory implements Factory<ProfileRepository> {
    /**
     * Supplies the context the repository later uses for the package name in QR payloads.
     */
    private final Provider<Context> contextProvider;

    private final Provider<ProfileTask> apiProvider;

    private final Provider<UserSession> sessionProvider;

    private final Provider<PreferenceStore> cacheProvider;

    private final Provider<ObjectMapper> mapperProvider;

    public ProfileRepositoryFactory(Provider<Context> contextProvider, Provider<ProfileTask> apiProvider,
            Provider<UserSession> sessionProvider, Provider<PreferenceStore> cacheProvider,
            Provider<ObjectMapper> mapperProvider) {
        this.contextProvider = contextProvider;
        this.apiProvider = apiProvider;
        this.sessionProvider = sessionProvider;
        this.cacheProvider = cacheProvider;
        this.mapperProvider = mapperProvider;
    }

    /**
     * Static shortcut with the same effect as the constructor.
     */
    public static ProfileRepositoryFactory create(Provider<Context> contextProvider,
                                                  Provider<ProfileTask> apiProvider,
                                                  Provider<UserSession> sessionProvider,
                                                  Provider<PreferenceStore> cacheProvider,
                                                  Provider<ObjectMapper> mapperProvider) {
        return new ProfileRepositoryFactory(contextProvider, apiProvider, sessionProvider,
                cacheProvider, mapperProvider);
    }

    @Override
    public ProfileRepository get() {
        return new ProfileRepository(contextProvider.get(), apiProvider.get(),
                sessionProvider.get(), cacheProvider.get(), mapperProvider.get());
    }
}

/*
 * Dagger factory for the Retrofit service used without a session. It is built the same way as the
 * session service and differs only in the client provider it is given. Both services read the same
 * static base URL in AppModule, and every get() returns a new service.
 */
package com.solsalia.phinonic.di.subcomponent;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.solsalia.phinonic.network.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Builds a new ApiService on each get(), over the auth client and the mapper taken from their
 * providers.
 */
public final class AuthApiServiceModule implements Factory<ApiService> {
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<ObjectMapper> objectMapperProvider;

    public AuthApiServiceModule(Provider<OkHttpClient> clientProvider, Provider<ObjectMapper> objectMapperProvider) {
        this.clientProvider = clientProvider;
        this.objectMapperProvider = objectMapperProvider;
    }

    @Override
    public ApiService get() {
        // When the provider is an AuthClientModule, resolving it first sets the base URL through
        // provideAuthClient before provideApiService reads it.
        return AppModule.provideApiService(clientProvider.get(), objectMapperProvider.get());
    }

    public static AuthApiServiceModule create(Provider<OkHttpClient> clientProvider, Provider<ObjectMapper> objectMapperProvider) {
        return new AuthApiServiceModule(clientProvider, objectMapperProvider);
    }
}

/*
 * Dagger factory for the app's Retrofit service on the session client. The static
 * provideApiService reads the base URL that AppModule's client methods set, so the client provider
 * should yield a client built through them.
 */
package com.solsalia.phinonic.di.subcomponent;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.solsalia.phinonic.network.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Builds a new ApiService on each get(), over the API client and the mapper taken from their
 * providers.
 */
public final class ApiServiceModule implements Factory<ApiService> {
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<ObjectMapper> objectMapperProvider;

    public ApiServiceModule(Provider<OkHttpClient> clientProvider, Provider<ObjectMapper> objectMapperProvider) {
        this.clientProvider = clientProvider;
        this.objectMapperProvider = objectMapperProvider;
    }

    @Override
    public ApiService get() {
        // Java evaluates clientProvider.get() before the call, so a newly built client has already
        // set the base URL when Retrofit reads it.
        return AppModule.provideApiService(clientProvider.get(), objectMapperProvider.get());
    }

    public static ApiServiceModule create(Provider<OkHttpClient> clientProvider, Provider<ObjectMapper> objectMapperProvider) {
        return new ApiServiceModule(clientProvider, objectMapperProvider);
    }
}

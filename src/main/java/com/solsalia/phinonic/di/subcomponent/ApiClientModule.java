/*
 * Dagger factory for the session client. It keeps the module and two providers and defers all work
 * to get(), which asks the module for a client using the current application and session. Nothing
 * is cached, so a caller that needs one shared client must scope it.
 */
package com.solsalia.phinonic.di.subcomponent;

import android.app.Application;

import com.solsalia.phinonic.util.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Builds a new API client through the module on each get(), from the application and
 * session taken from their providers.
 */
public final class ApiClientModule implements Factory<OkHttpClient> {
    private final AppModule module;
    private final Provider<Application> applicationProvider;
    private final Provider<UserSession> sessionProvider;

    public ApiClientModule(AppModule module, Provider<Application> applicationProvider, Provider<UserSession> sessionProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public OkHttpClient get() {
        // As a side effect, also sets AppModule's static base URL.
        return module.provideApiClient(applicationProvider.get(), sessionProvider.get());
    }

    public static ApiClientModule create(AppModule module, Provider<Application> applicationProvider, Provider<UserSession> sessionProvider) {
        return new ApiClientModule(module, applicationProvider, sessionProvider);
    }
}

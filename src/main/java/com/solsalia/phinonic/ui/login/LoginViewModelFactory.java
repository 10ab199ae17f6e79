/*
 * Supplies LoginViewModel instances to Dagger. The six providers are stored when the factory is
 * built, and get() asks each for its value and hands the values to a new view model. No state is
 * kept between calls, so whether two view models share a dependency is up to the providers passed
 * in.
 */
package com.solsalia.phinonic.ui.login;

import android.app.Application;

import com.solsalia.phinonic.network.api.ErrorMapper;
import com.solsalia.phinonic.network.notification.LoginTask;
import com.solsalia.phinonic.util.AppConfig;
import com.solsalia.phinonic.util.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new LoginViewModel and calls every provider once.
 */
public final class LoginViewModelFactory implements Factory<LoginViewModel> {
    /**
     * Only providers are stored, so none of the dependencies is made until get() runs.
     */
    private final Provider<Application> contextProvider;
    private final Provider<ErrorMapper> errorMapperProvider;
    private final Provider<LoginTask> loginTaskProvider;
    private final Provider<UserSession> userSessionProvider;
    private final Provider<ChatRoomSync> chatRoomSyncProvider;
    private final Provider<AppConfig> appConfigProvider;

    public LoginViewModelFactory(Provider<Application> contextProvider, Provider<ErrorMapper> errorMapperProvider, Provider<LoginTask> loginTaskProvider, Provider<UserSession> userSessionProvider, Provider<ChatRoomSync> chatRoomSyncProvider, Provider<AppConfig> appConfigProvider) {
        this.contextProvider = contextProvider;
        this.errorMapperProvider = errorMapperProvider;
        this.loginTaskProvider = loginTaskProvider;
        this.userSessionProvider = userSessionProvider;
        this.chatRoomSyncProvider = chatRoomSyncProvider;
        this.appConfigProvider = appConfigProvider;
    }

    /**
     * Gives the same result as calling the constructor with the same six providers.
     */
    public static LoginViewModelFactory create(Provider<Application> contextProvider, Provider<ErrorMapper> errorMapperProvider, Provider<LoginTask> loginTaskProvider, Provider<UserSession> userSessionProvider, Provider<ChatRoomSync> chatRoomSyncProvider, Provider<AppConfig> appConfigProvider) {
        return new LoginViewModelFactory(contextProvider, errorMapperProvider, loginTaskProvider, userSessionProvider, chatRoomSyncProvider, appConfigProvider);
    }

    @Override
    public LoginViewModel get() {
        // Providers are asked left to right, so if one throws, the later ones are not called and
        // no view model is made.
        return new LoginViewModel(contextProvider.get(), errorMapperProvider.get(), loginTaskProvider.get(), userSessionProvider.get(), chatRoomSyncProvider.get(), appConfigProvider.get());
    }
}

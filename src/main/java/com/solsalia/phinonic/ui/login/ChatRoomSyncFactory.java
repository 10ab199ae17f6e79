/*
 * Supplies ChatRoomSync instances for injection. Each get() resolves the Application, config and
 * session providers and passes them in constructor order, with the Application as the Context.
 * Nothing is cached, so every injection point gets its own ChatRoomSync.
 */
package com.solsalia.phinonic.ui.login;

import android.app.Application;

import com.solsalia.phinonic.util.AppConfig;
import com.solsalia.phinonic.util.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ChatRoomSync on each get() from the application, config and session providers.
 */
public final class ChatRoomSyncFactory implements Factory<ChatRoomSync> {
    private final Provider<Application> contextProvider;
    private final Provider<AppConfig> appConfigProvider;
    private final Provider<UserSession> userSessionProvider;

    public ChatRoomSyncFactory(Provider<Application> contextProvider, Provider<AppConfig> appConfigProvider, Provider<UserSession> userSessionProvider) {
        this.contextProvider = contextProvider;
        this.appConfigProvider = appConfigProvider;
        this.userSessionProvider = userSessionProvider;
    }

    public static ChatRoomSyncFactory create(Provider<Application> contextProvider, Provider<AppConfig> appConfigProvider, Provider<UserSession> userSessionProvider) {
        return new ChatRoomSyncFactory(contextProvider, appConfigProvider, userSessionProvider);
    }

    @Override
    public ChatRoomSync get() {
        // ChatRoomSync keeps only these three final references, so separate instances built from
        // the same providers behave the same.
        return new ChatRoomSync(contextProvider.get(), appConfigProvider.get(), userSessionProvider.get());
    }
}

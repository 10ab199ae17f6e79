/*
 * Supplies NotificationTokenUpdater instances for dependency injection. Each get() asks both
 * providers for their current value and hands them to a new updater, so whether the repository and
 * session are shared depends only on how those providers are scoped. The static create method does
 * exactly what the constructor does.
 */
package com.solsalia.phinonic.network.notification;

import com.solsalia.phinonic.network.AuthRepository;
import com.solsalia.phinonic.util.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a NotificationTokenUpdater, taking the repository and session from their providers on
 * each get().
 */
public final class NotificationTokenUpdaterFactory implements Factory<NotificationTokenUpdater> {
    private final Provider<AuthRepository> authRepositoryProvider;
    private final Provider<UserSession> sessionProvider;

    public NotificationTokenUpdaterFactory(Provider<AuthRepository> authRepositoryProvider, Provider<UserSession> sessionProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public NotificationTokenUpdater get() {
        // Nothing is cached here, so two calls to get() give two separate updaters, in
        // repository-then-session argument order.
        return new NotificationTokenUpdater(authRepositoryProvider.get(), sessionProvider.get());
    }

    /**
     * It adds no checks, so a null provider only shows up as a NullPointerException when get()
     * runs.
     */
    public static NotificationTokenUpdaterFactory create(Provider<AuthRepository> authRepositoryProvider, Provider<UserSession> sessionProvider) {
        return new NotificationTokenUpdaterFactory(authRepositoryProvider, sessionProvider);
    }
}

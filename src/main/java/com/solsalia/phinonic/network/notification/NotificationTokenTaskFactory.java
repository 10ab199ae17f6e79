/*
 * Dagger factory for NotificationTokenTask. It holds providers rather than instances, and each
 * get() asks both providers and builds a new task. Whether the task sees a shared repository and
 * session therefore depends on how those providers are scoped.
 */
package com.solsalia.phinonic.network.notification;

import com.solsalia.phinonic.network.ApiRepository;
import com.solsalia.phinonic.util.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a NotificationTokenTask, taking the repository and session from their providers on each
 * get().
 */
public final class NotificationTokenTaskFactory implements Factory<NotificationTokenTask> {
    private final Provider<ApiRepository> apiRepositoryProvider;
    private final Provider<UserSession> sessionProvider;

    public NotificationTokenTaskFactory(Provider<ApiRepository> apiRepositoryProvider, Provider<UserSession> sessionProvider) {
        this.apiRepositoryProvider = apiRepositoryProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public NotificationTokenTask get() {
        // The providers are queried at this call, not when the factory is created, so each task
        // gets whatever they supply at that moment.
        return new NotificationTokenTask(apiRepositoryProvider.get(), sessionProvider.get());
    }

    /**
     * Static form of the constructor; it stores the providers without calling them.
     */
    public static NotificationTokenTaskFactory create(Provider<ApiRepository> apiRepositoryProvider, Provider<UserSession> sessionProvider) {
        return new NotificationTokenTaskFactory(apiRepositoryProvider, sessionProvider);
    }
}

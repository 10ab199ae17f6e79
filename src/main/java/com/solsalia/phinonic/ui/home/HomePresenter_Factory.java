/*
 * Supplies HomePresenter instances for dependency injection. It keeps one provider for each
 * constructor argument, in the constructor's parameter order. get() resolves all seven providers
 * and passes them positionally to a new presenter. Nothing is cached, so each call gives a
 * separate presenter with freshly resolved arguments.
 */
package com.solsalia.phinonic.ui.home;

import android.app.Application;

import com.solsalia.phinonic.data.ProfileRepository;
import com.solsalia.phinonic.network.api.ErrorMapper;
import com.solsalia.phinonic.network.notification.ForceUpdateTask;
import com.solsalia.phinonic.network.notification.NotificationTokenTask;
import com.solsalia.phinonic.network.notification.NotificationTokenUpdater;
import com.solsalia.phinonic.util.PreferenceStore;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new HomePresenter and calls every provider once.
 */
public final class HomePresenter_Factory implements Factory<HomePresenter> {
    /**
     * The Application fills the presenter's Context parameter, so the context the presenter keeps
     * and returns from getContext is the application-wide one, not the activity's.
     */
    private final Provider<Application> contextProvider;
    private final Provider<NotificationTokenTask> notificationTokenTaskProvider;
    /**
     * This provider is resolved on every get() and passed as the presenter's third argument, like
     * the other six.
     */
    private final Provider<NotificationTokenUpdater> notificationTokenUpdaterProvider;
    private final Provider<ForceUpdateTask> forceUpdateTaskProvider;
    private final Provider<PreferenceStore> preferencesProvider;
    private final Provider<ErrorMapper> errorMapperProvider;
    private final Provider<ProfileRepository> profileRepositoryProvider;

    public HomePresenter_Factory(Provider<Application> contextProvider, Provider<NotificationTokenTask> notificationTokenTaskProvider, Provider<NotificationTokenUpdater> notificationTokenUpdaterProvider, Provider<ForceUpdateTask> forceUpdateTaskProvider, Provider<PreferenceStore> preferencesProvider, Provider<ErrorMapper> errorMapperProvider, Provider<ProfileRepository> profileRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.notificationTokenTaskProvider = notificationTokenTaskProvider;
        this.notificationTokenUpdaterProvider = notificationTokenUpdaterProvider;
        this.forceUpdateTaskProvider = forceUpdateTaskProvider;
        this.preferencesProvider = preferencesProvider;
        this.errorMapperProvider = errorMapperProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
    }

    /**
     * Static shortcut with the same arguments and order as the constructor. It adds no checks, so
     * a null provider is only noticed when get() calls it.
     */
    public static HomePresenter_Factory create(Provider<Application> contextProvider, Provider<NotificationTokenTask> notificationTokenTaskProvider, Provider<NotificationTokenUpdater> notificationTokenUpdaterProvider, Provider<ForceUpdateTask> forceUpdateTaskProvider, Provider<PreferenceStore> preferencesProvider, Provider<ErrorMapper> errorMapperProvider, Provider<ProfileRepository> profileRepositoryProvider) {
        return new HomePresenter_Factory(contextProvider, notificationTokenTaskProvider, notificationTokenUpdaterProvider, forceUpdateTaskProvider, preferencesProvider, errorMapperProvider, profileRepositoryProvider);
    }

    @Override
    public HomePresenter get() {
        // The seven argument types are all different, so a reordered argument list would fail to
        // compile rather than wire the wrong dependency. If any provider throws, no presenter is
        // built.
        return new HomePresenter(contextProvider.get(), notificationTokenTaskProvider.get(), notificationTokenUpdaterProvider.get(), forceUpdateTaskProvider.get(), preferencesProvider.get(), errorMapperProvider.get(), profileRepositoryProvider.get());
    }
}

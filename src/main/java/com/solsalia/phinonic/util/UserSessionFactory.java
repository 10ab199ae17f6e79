/*
 * A Dagger factory that builds a new UserSession on every get call, using its Context,
 * PreferenceStore and DatabaseBoxes providers. Nothing is cached here, so each get returns a
 * separate UserSession with its own in-memory user.
 */
package com.solsalia.phinonic.util;

import android.content.Context;

import com.solsalia.phinonic.di.DatabaseBoxes;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSessionFactory implements Factory<UserSession> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferenceStore> prefsProvider;

  private final Provider<DatabaseBoxes> cacheManagerProvider;

  public UserSessionFactory(
      Provider<Context> contextProvider,
      Provider<PreferenceStore> prefsProvider,
      Provider<DatabaseBoxes> cacheManagerProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public UserSession get() {
    return new UserSession(
        contextProvider.get(), prefsProvider.get(), cacheManagerProvider.get());
  }

  /**
   * Only wraps the three providers; no provider is called until get.
   */
  public static UserSessionFactory create(
      Provider<Context> contextProvider,
      Provider<PreferenceStore> prefsProvider,
      Provider<DatabaseBoxes> cacheManagerProvider) {
    return new UserSessionFactory(contextProvider, prefsProvider, cacheManagerProvider);
  }
}

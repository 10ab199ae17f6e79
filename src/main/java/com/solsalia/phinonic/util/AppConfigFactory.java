/*
 * Builds AppConfig for Dagger from a context provider and a database provider. Both are asked for
 * a value on each get(), so each call gives a new AppConfig. Any single shared instance has to
 * come from the scoping around this factory.
 */
package com.solsalia.phinonic.util;

import android.content.Context;

import com.google.firebase.database.DatabaseReference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppConfigFactory implements Factory<AppConfig> {
  private final Provider<Context> contextProvider;

  private final Provider<DatabaseReference> databaseProvider;

  public AppConfigFactory(
      Provider<Context> contextProvider, Provider<DatabaseReference> databaseProvider) {
    this.contextProvider = contextProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AppConfig get() {
    return new AppConfig(contextProvider.get(), databaseProvider.get());
  }

  public static AppConfigFactory create(
      Provider<Context> contextProvider, Provider<DatabaseReference> databaseProvider) {
    return new AppConfigFactory(contextProvider, databaseProvider);
  }
}

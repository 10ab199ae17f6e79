/*
 * Builds ThemeChangeChecker for Dagger. get() asks the context and preference store providers for
 * values and makes a new checker. The checker reads the stored theme in its constructor, so a
 * checker built later takes the theme stored at that moment as its baseline.
 */
package com.solsalia.phinonic.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThemeChangeCheckerFactory implements Factory<ThemeChangeChecker> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferenceStore> preferencesProvider;

  public ThemeChangeCheckerFactory(
      Provider<Context> contextProvider, Provider<PreferenceStore> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ThemeChangeChecker get() {
    return new ThemeChangeChecker(contextProvider.get(), preferencesProvider.get());
  }

  public static ThemeChangeCheckerFactory create(
      Provider<Context> contextProvider, Provider<PreferenceStore> preferencesProvider) {
    return new ThemeChangeCheckerFactory(contextProvider, preferencesProvider);
  }
}

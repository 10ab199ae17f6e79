/*
 * A Dagger factory that builds a new PreferenceStore on every get call, using the current values
 * from its Context and ObjectMapper providers. Nothing here caches the result, so each get returns
 * a separate instance.
 */
package com.solsalia.phinonic.util;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferenceStoreFactory implements Factory<PreferenceStore> {
  private final Provider<Context> contextProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public PreferenceStoreFactory(
      Provider<Context> contextProvider, Provider<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public PreferenceStore get() {
    return new PreferenceStore(contextProvider.get(), objectMapperProvider.get());
  }

  /**
   * Only wraps the two providers; neither provider is called until get.
   */
  public static PreferenceStoreFactory create(
      Provider<Context> contextProvider, Provider<ObjectMapper> objectMapperProvider) {
    return new PreferenceStoreFactory(contextProvider, objectMapperProvider);
  }
}

package com.solsalia.phinonic.idrop;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.solsalia.phinonic.network.api.ErrorMapper;
import com.solsalia.phinonic.network.notification.IdropActivityRequest;
import com.solsalia.phinonic.network.notification.IdropActivityTask;
import com.solsalia.phinonic.util.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new IdropViewModel on every get, with no caching.
 */
@SuppressWarnings("rawtypes")
public final class IdropViewModelFactory implements Factory<IdropViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ErrorMapper> apiServiceProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<IdropActivityTask> idropRepositoryProvider;

  private final Provider<IdropActivityRequest> pickupRepositoryProvider;

  private final Provider<UserSession> userSessionProvider;

  public IdropViewModelFactory(
      Provider<Context> contextProvider,
      Provider<ErrorMapper> apiServiceProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<IdropActivityTask> idropRepositoryProvider,
      Provider<IdropActivityRequest> pickupRepositoryProvider,
      Provider<UserSession> userSessionProvider) {
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.idropRepositoryProvider = idropRepositoryProvider;
    this.pickupRepositoryProvider = pickupRepositoryProvider;
    this.userSessionProvider = userSessionProvider;
  }

  /**
   * Static entry point that wraps the six providers in a new factory.
   */
  public static IdropViewModelFactory create(
      Provider<Context> contextProvider,
      Provider<ErrorMapper> apiServiceProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<IdropActivityTask> idropRepositoryProvider,
      Provider<IdropActivityRequest> pickupRepositoryProvider,
      Provider<UserSession> userSessionProvider) {
    return new IdropViewModelFactory(
            contextProvider,
            apiServiceProvider,
            objectMapperProvider,
            idropRepositoryProvider,
            pickupRepositoryProvider,
            userSessionProvider);
  }

  /**
   * Each get pulls fresh values from all six providers in constructor order; reordering the
   * arguments would pass the wrong dependency.
   */
  @Override
  public IdropViewModel get() {
    return new IdropViewModel(
            contextProvider.get(),
            apiServiceProvider.get(),
            objectMapperProvider.get(),
            idropRepositoryProvider.get(),
            pickupRepositoryProvider.get(),
            userSessionProvider.get());
  }
}

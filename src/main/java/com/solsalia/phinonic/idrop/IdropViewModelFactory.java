/*
 * Builds an IdropViewModel for a Dagger-style factory. It holds one provider for each constructor
 * argument. On every get call it pulls a value from each provider and passes the six values in the
 * constructor's order: context, error mapper, object mapper, drop task, pickup task, session.
 * Whether two view models share an instance depends on how each provider is bound.
 */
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
 * Suppresses raw-type warnings for the generic Factory and Provider types.
 */
@SuppressWarnings("rawtypes")
public final class IdropViewModelFactory implements Factory<IdropViewModel> {
  /**
   * The providers are stored unread and are only called inside get, so building the factory
   * resolves nothing.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ErrorMapper> errorMapperProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<IdropActivityTask> dropRepositoryProvider;

  private final Provider<IdropActivityRequest> pickupRepositoryProvider;

  private final Provider<UserSession> userSessionProvider;

  public IdropViewModelFactory(
      Provider<Context> contextProvider,
      Provider<ErrorMapper> errorMapperProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<IdropActivityTask> dropRepositoryProvider,
      Provider<IdropActivityRequest> pickupRepositoryProvider,
      Provider<UserSession> userSessionProvider) {
    this.contextProvider = contextProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.dropRepositoryProvider = dropRepositoryProvider;
    this.pickupRepositoryProvider = pickupRepositoryProvider;
    this.userSessionProvider = userSessionProvider;
  }

  /**
   * A static form of the constructor with the same argument order.
   */
  public static IdropViewModelFactory create(
      Provider<Context> contextProvider,
      Provider<ErrorMapper> errorMapperProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<IdropActivityTask> dropRepositoryProvider,
      Provider<IdropActivityRequest> pickupRepositoryProvider,
      Provider<UserSession> userSessionProvider) {
    return new IdropViewModelFactory(
            contextProvider,
            errorMapperProvider,
            objectMapperProvider,
            dropRepositoryProvider,
            pickupRepositoryProvider,
            userSessionProvider);
  }

  /**
   * Each call builds a new view model; the view and location client must still be set on it
   * afterwards.
   */
  @Override
  public IdropViewModel get() {
    return new IdropViewModel(
            contextProvider.get(),
            errorMapperProvider.get(),
            objectMapperProvider.get(),
            dropRepositoryProvider.get(),
            pickupRepositoryProvider.get(),
            userSessionProvider.get());
  }
}

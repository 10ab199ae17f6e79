/*
 * Supplies ErrorMapper for dependency injection, holding one Provider per constructor argument.
 * Each get call reads the providers in constructor order (object mapper, context, event bus) and
 * builds a fresh ErrorMapper, so the factory adds no caching of its own; create is a static
 * builder for the factory.
 */
package com.solsalia.phinonic.network.api;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.solsalia.phinonic.util.RxBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorMapperFactory implements Factory<ErrorMapper> {
  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<Context> contextProvider;

  private final Provider<RxBus> eventBusProvider;

  public ErrorMapperFactory(
      Provider<ObjectMapper> objectMapperProvider,
      Provider<Context> contextProvider,
      Provider<RxBus> eventBusProvider) {
    this.objectMapperProvider = objectMapperProvider;
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public ErrorMapper get() {
    return new ErrorMapper(objectMapperProvider.get(), contextProvider.get(), eventBusProvider.get());
  }

  public static ErrorMapperFactory create(Provider<ObjectMapper> objectMapperProvider, Provider<Context> contextProvider, Provider<RxBus> eventBusProvider) {
    return new ErrorMapperFactory(objectMapperProvider, contextProvider, eventBusProvider);
  }
}

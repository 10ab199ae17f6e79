/*
 * Builds AuthRepository for dependency injection: each get call asks the provider for an
 * ApiService at that moment and wraps it in a new repository, and create is a static way to build
 * the factory.
 */
package com.solsalia.phinonic.network;

import com.solsalia.phinonic.network.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRepositoryFactory implements Factory<AuthRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public AuthRepositoryFactory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AuthRepository get() {
    return new AuthRepository(apiServiceProvider.get());
  }

  public static AuthRepositoryFactory create(Provider<ApiService> apiServiceProvider) {
    return new AuthRepositoryFactory(apiServiceProvider);
  }
}

/*
 * Builds ApiRepository for dependency injection: get asks the provider for an ApiService at call
 * time and wraps it in a new repository, and create is a static way to build the factory itself.
 */
package com.solsalia.phinonic.network;

import com.solsalia.phinonic.network.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiRepositoryFactory implements Factory<ApiRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public ApiRepositoryFactory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ApiRepository get() {
    return new ApiRepository(apiServiceProvider.get());
  }

  public static ApiRepositoryFactory create(Provider<ApiService> apiServiceProvider) {
    return new ApiRepositoryFactory(apiServiceProvider);
  }
}

/*
 * Supplies LiveRepository instances: the factory stores an ApiClientService provider, and get()
 * resolves it and delegates construction to newInstance.
 */
package it.ixtevik.ixtevik_scommesse.data.source;

import dagger.internal.Factory;

import it.ixtevik.ixtevik_scommesse.data.source.remote.ApiClientService;

import javax.inject.Provider;

public final class LiveRepository_Factory implements Factory<LiveRepository> {
  private final Provider<ApiClientService> apiClientServiceProvider;

  public LiveRepository_Factory(Provider<ApiClientService> apiClientServiceProvider) {
    this.apiClientServiceProvider = apiClientServiceProvider;
  }

  @Override
  public LiveRepository get() {
    return newInstance(apiClientServiceProvider.get());
  }

  /**
   * A new factory is made per call because each instance is bound to the provider it receives.
   */
  public static LiveRepository_Factory create(
      Provider<ApiClientService> apiClientServiceProvider) {
    return new LiveRepository_Factory(apiClientServiceProvider);
  }

  public static LiveRepository newInstance(ApiClientService apiClientService) {
    return new LiveRepository(apiClientService);
  }
}

/*
 * Provides SportbookRepository objects to the dependency graph, building each one from an
 * ApiClientService obtained through the stored provider at request time.
 */
package it.ixtevik.ixtevik_scommesse.data.source;

import dagger.internal.Factory;

import it.ixtevik.ixtevik_scommesse.data.source.remote.ApiClientService;

import javax.inject.Provider;

public final class SportbookRepository_Factory implements Factory<SportbookRepository> {
  private final Provider<ApiClientService> apiClientServiceProvider;

  /**
   * Only the provider is stored, so constructing the factory does not yet create an
   * ApiClientService.
   */
  public SportbookRepository_Factory(Provider<ApiClientService> apiClientServiceProvider) {
    this.apiClientServiceProvider = apiClientServiceProvider;
  }

  @Override
  public SportbookRepository get() {
    return newInstance(apiClientServiceProvider.get());
  }

  public static SportbookRepository_Factory create(
      Provider<ApiClientService> apiClientServiceProvider) {
    return new SportbookRepository_Factory(apiClientServiceProvider);
  }

  public static SportbookRepository newInstance(ApiClientService apiClientService) {
    return new SportbookRepository(apiClientService);
  }
}

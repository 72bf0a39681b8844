/*
 * Factory for UpdateRepository: get() asks the held provider for an ApiClientService and passes it
 * to newInstance, which calls the repository constructor.
 */
package it.ixtevik.ixtevik_scommesse.data.source;

import dagger.internal.Factory;

import it.ixtevik.ixtevik_scommesse.data.source.remote.ApiClientService;

import javax.inject.Provider;

public final class UpdateRepository_Factory implements Factory<UpdateRepository> {
  private final Provider<ApiClientService> apiClientServiceProvider;

  public UpdateRepository_Factory(Provider<ApiClientService> apiClientServiceProvider) {
    this.apiClientServiceProvider = apiClientServiceProvider;
  }

  @Override
  public UpdateRepository get() {
    return newInstance(apiClientServiceProvider.get());
  }

  public static UpdateRepository_Factory create(
      Provider<ApiClientService> apiClientServiceProvider) {
    return new UpdateRepository_Factory(apiClientServiceProvider);
  }

  /**
   * Kept static so the same construction step serves both get() and callers that supply an
   * ApiClientService directly.
   */
  public static UpdateRepository newInstance(ApiClientService apiClientService) {
    return new UpdateRepository(apiClientService);
  }
}

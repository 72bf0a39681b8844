/*
 * Creates ConfigurationRepository objects on demand: create() wraps an ApiClientService provider
 * in a factory, and each get() fetches a service from it and hands it to newInstance.
 */
package it.ixtevik.ixtevik_scommesse.data.source;

import dagger.internal.Factory;

import it.ixtevik.ixtevik_scommesse.data.source.remote.ApiClientService;

import javax.inject.Provider;

public final class ConfigurationRepository_Factory implements Factory<ConfigurationRepository> {
  private final Provider<ApiClientService> apiClientServiceProvider;

  public ConfigurationRepository_Factory(Provider<ApiClientService> apiClientServiceProvider) {
    this.apiClientServiceProvider = apiClientServiceProvider;
  }

  @Override
  public ConfigurationRepository get() {
    return newInstance(apiClientServiceProvider.get());
  }

  public static ConfigurationRepository_Factory create(
      Provider<ApiClientService> apiClientServiceProvider) {
    return new ConfigurationRepository_Factory(apiClientServiceProvider);
  }

  /**
   * Static entry point for callers that already hold a service; the argument is passed straight to
   * the constructor.
   */
  public static ConfigurationRepository newInstance(ApiClientService apiClientService) {
    return new ConfigurationRepository(apiClientService);
  }
}

/*
 * Dagger factory for HomeRepository that keeps only a provider of ApiClientService and constructs
 * one repository per get() call.
 */
package it.ixtevik.ixtevik_scommesse.data.source;

import dagger.internal.Factory;

import it.ixtevik.ixtevik_scommesse.data.source.remote.ApiClientService;

import javax.inject.Provider;

public final class HomeRepository_Factory implements Factory<HomeRepository> {
  private final Provider<ApiClientService> apiClientServiceProvider;

  public HomeRepository_Factory(Provider<ApiClientService> apiClientServiceProvider) {
    this.apiClientServiceProvider = apiClientServiceProvider;
  }

  @Override
  public HomeRepository get() {
    // Whether successive repositories share one ApiClientService depends on the provider passed to
    // create(), not on this class.
    return newInstance(apiClientServiceProvider.get());
  }

  public static HomeRepository_Factory create(
      Provider<ApiClientService> apiClientServiceProvider) {
    return new HomeRepository_Factory(apiClientServiceProvider);
  }

  public static HomeRepository newInstance(ApiClientService apiClientService) {
    return new HomeRepository(apiClientService);
  }
}

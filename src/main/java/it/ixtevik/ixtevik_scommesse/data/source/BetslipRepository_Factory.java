/*
 * Builds BetslipRepository instances for Dagger from a provider of ApiClientService, its only
 * dependency.
 */
package it.ixtevik.ixtevik_scommesse.data.source;

import dagger.internal.Factory;

import it.ixtevik.ixtevik_scommesse.data.source.remote.ApiClientService;

import javax.inject.Provider;

public final class BetslipRepository_Factory implements Factory<BetslipRepository> {
  private final Provider<ApiClientService> apiClientServiceProvider;

  public BetslipRepository_Factory(Provider<ApiClientService> apiClientServiceProvider) {
    this.apiClientServiceProvider = apiClientServiceProvider;
  }

  @Override
  public BetslipRepository get() {
    // The provider is resolved here rather than in the constructor, so a service is obtained only
    // when a repository is requested, and each call yields a new BetslipRepository.
    return newInstance(apiClientServiceProvider.get());
  }

  public static BetslipRepository_Factory create(
      Provider<ApiClientService> apiClientServiceProvider) {
    return new BetslipRepository_Factory(apiClientServiceProvider);
  }

  public static BetslipRepository newInstance(ApiClientService apiClientService) {
    return new BetslipRepository(apiClientService);
  }
}

/*
 * Supplies AccountRepository objects to Dagger: get() pulls an ApiClientService from the held
 * provider and passes it to newInstance, so the dependency graph and direct callers build the
 * repository the same way.
 */
package it.ixtevik.ixtevik_scommesse.data.source;

import dagger.internal.Factory;

import it.ixtevik.ixtevik_scommesse.data.source.remote.ApiClientService;

import javax.inject.Provider;

public final class AccountRepository_Factory implements Factory<AccountRepository> {
  private final Provider<ApiClientService> apiClientServiceProvider;

  public AccountRepository_Factory(Provider<ApiClientService> apiClientServiceProvider) {
    this.apiClientServiceProvider = apiClientServiceProvider;
  }

  @Override
  public AccountRepository get() {
    // Each call builds a new repository and queries the provider again.
    return newInstance(apiClientServiceProvider.get());
  }

  public static AccountRepository_Factory create(
      Provider<ApiClientService> apiClientServiceProvider) {
    return new AccountRepository_Factory(apiClientServiceProvider);
  }

  public static AccountRepository newInstance(ApiClientService apiClientService) {
    return new AccountRepository(apiClientService);
  }
}

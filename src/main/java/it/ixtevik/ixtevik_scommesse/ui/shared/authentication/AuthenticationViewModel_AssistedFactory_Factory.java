/*
 * Supplies AuthenticationViewModel_AssistedFactory instances to the dependency graph. The
 * constructor or the static create method stores the two providers, and each get call hands them
 * to newInstance, which wraps them in a new assisted factory. The providers themselves are passed
 * along, not their values, so neither dependency is requested until a view model is actually
 * created.
 */
package it.ixtevik.ixtevik_scommesse.ui.shared.authentication;

import dagger.internal.Factory;

import it.ixtevik.ixtevik_scommesse.data.source.AccountRepository;
import it.ixtevik.ixtevik_scommesse.data.source.remote.ApiClientService;

import javax.inject.Provider;

public final class AuthenticationViewModel_AssistedFactory_Factory implements Factory<AuthenticationViewModel_AssistedFactory> {
  private final Provider<AccountRepository> repositoryProvider;

  private final Provider<ApiClientService> apiClientServiceProvider;

  public AuthenticationViewModel_AssistedFactory_Factory(
      Provider<AccountRepository> repositoryProvider,
      Provider<ApiClientService> apiClientServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.apiClientServiceProvider = apiClientServiceProvider;
  }

  @Override
  public AuthenticationViewModel_AssistedFactory get() {
    // Each call returns a new assisted factory built around the same two providers.
    return newInstance(repositoryProvider, apiClientServiceProvider);
  }

  public static AuthenticationViewModel_AssistedFactory_Factory create(
      Provider<AccountRepository> repositoryProvider,
      Provider<ApiClientService> apiClientServiceProvider) {
    return new AuthenticationViewModel_AssistedFactory_Factory(repositoryProvider, apiClientServiceProvider);
  }

  /**
   * newInstance lets callers build the assisted factory straight from providers, without holding
   * an instance of this class.
   */
  public static AuthenticationViewModel_AssistedFactory newInstance(
      Provider<AccountRepository> repositoryProvider,
      Provider<ApiClientService> apiClientServiceProvider) {
    return new AuthenticationViewModel_AssistedFactory(repositoryProvider, apiClientServiceProvider);
  }
}

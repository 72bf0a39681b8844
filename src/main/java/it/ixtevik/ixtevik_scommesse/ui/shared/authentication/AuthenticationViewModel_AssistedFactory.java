/*
 * Builds an AuthenticationViewModel when the ViewModel framework asks for one. The injected
 * constructor stores providers for the account repository and the API client service, and create
 * asks each provider for its value only at call time.
 */
package it.ixtevik.ixtevik_scommesse.ui.shared.authentication;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import it.ixtevik.ixtevik_scommesse.data.source.AccountRepository;
import it.ixtevik.ixtevik_scommesse.data.source.remote.ApiClientService;

import javax.inject.Inject;
import javax.inject.Provider;

public final class AuthenticationViewModel_AssistedFactory implements ViewModelAssistedFactory<AuthenticationViewModel> {
  private final Provider<AccountRepository> repository;

  private final Provider<ApiClientService> apiClientService;

  @Inject
  AuthenticationViewModel_AssistedFactory(final Provider<AccountRepository> repository,
      final Provider<ApiClientService> apiClientService) {
    this.repository = repository;
    this.apiClientService = apiClientService;
  }

  @Override
  public AuthenticationViewModel create(final SavedStateHandle handle) {
    // The SavedStateHandle is not used; only the two provider values reach the view model,
    // repository first and API client second.
    return new AuthenticationViewModel(repository.get(), apiClientService.get());
  }
}

/*
 * Builds a BetDetailViewModel on demand. The injected constructor keeps a provider for the account
 * repository, and create asks it for a repository at call time and passes it to the view model;
 * the SavedStateHandle argument goes unused.
 */
package it.ixtevik.ixtevik_scommesse.ui.shared.betdetail;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import it.ixtevik.ixtevik_scommesse.data.source.AccountRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class BetDetailViewModel_AssistedFactory implements ViewModelAssistedFactory<BetDetailViewModel> {
  private final Provider<AccountRepository> repository;

  @Inject
  BetDetailViewModel_AssistedFactory(final Provider<AccountRepository> repository) {
    this.repository = repository;
  }

  @Override
  public BetDetailViewModel create(final SavedStateHandle handle) {
    return new BetDetailViewModel(repository.get());
  }
}

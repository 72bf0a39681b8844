/*
 * Creates PendingBetsViewModel instances from an AccountRepository provider, which is resolved
 * only when create is called.
 */
package it.ixtevik.ixtevik_scommesse.ui.account.account.bets.pendingbets;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import it.ixtevik.ixtevik_scommesse.data.source.AccountRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class PendingBetsViewModel_AssistedFactory implements ViewModelAssistedFactory<PendingBetsViewModel> {
  private final Provider<AccountRepository> repository;

  @Inject
  PendingBetsViewModel_AssistedFactory(Provider<AccountRepository> repository) {
    this.repository = repository;
  }

  @Override
  public PendingBetsViewModel create(SavedStateHandle arg0) {
    // The SavedStateHandle is unused. Every call asks the provider for a repository again.
    return new PendingBetsViewModel(repository.get());
  }
}

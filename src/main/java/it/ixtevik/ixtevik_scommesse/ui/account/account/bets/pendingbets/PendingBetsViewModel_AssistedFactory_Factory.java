/*
 * Dagger factory for PendingBetsViewModel_AssistedFactory. It keeps the AccountRepository provider
 * given to create or to the constructor, and each get() wraps that same provider in a new assisted
 * factory via newInstance.
 */
package it.ixtevik.ixtevik_scommesse.ui.account.account.bets.pendingbets;

import dagger.internal.Factory;

import it.ixtevik.ixtevik_scommesse.data.source.AccountRepository;

import javax.inject.Provider;

public final class PendingBetsViewModel_AssistedFactory_Factory implements Factory<PendingBetsViewModel_AssistedFactory> {
  private final Provider<AccountRepository> repositoryProvider;

  public PendingBetsViewModel_AssistedFactory_Factory(
      Provider<AccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PendingBetsViewModel_AssistedFactory get() {
    // Passes the provider rather than a repository, so no AccountRepository is built until a view
    // model is requested.
    return newInstance(repositoryProvider);
  }

  public static PendingBetsViewModel_AssistedFactory_Factory create(
      Provider<AccountRepository> repositoryProvider) {
    return new PendingBetsViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static PendingBetsViewModel_AssistedFactory newInstance(
      Provider<AccountRepository> repositoryProvider) {
    return new PendingBetsViewModel_AssistedFactory(repositoryProvider);
  }
}

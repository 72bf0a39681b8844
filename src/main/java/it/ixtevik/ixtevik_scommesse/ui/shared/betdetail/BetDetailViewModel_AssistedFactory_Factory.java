/*
 * Supplies BetDetailViewModel_AssistedFactory instances to the dependency graph. The get method
 * and the static create and newInstance pair all pass the stored repository provider, not a
 * repository, into a new assisted factory. The repository is therefore requested only when a view
 * model is built.
 */
package it.ixtevik.ixtevik_scommesse.ui.shared.betdetail;

import dagger.internal.Factory;

import it.ixtevik.ixtevik_scommesse.data.source.AccountRepository;

import javax.inject.Provider;

public final class BetDetailViewModel_AssistedFactory_Factory implements Factory<BetDetailViewModel_AssistedFactory> {
  private final Provider<AccountRepository> repositoryProvider;

  public BetDetailViewModel_AssistedFactory_Factory(
      Provider<AccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BetDetailViewModel_AssistedFactory get() {
    // Each call builds a new assisted factory; no instance is kept here.
    return newInstance(repositoryProvider);
  }

  public static BetDetailViewModel_AssistedFactory_Factory create(
      Provider<AccountRepository> repositoryProvider) {
    return new BetDetailViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static BetDetailViewModel_AssistedFactory newInstance(
      Provider<AccountRepository> repositoryProvider) {
    return new BetDetailViewModel_AssistedFactory(repositoryProvider);
  }
}

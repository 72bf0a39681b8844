/*
 * Supplies SportbookSearchViewModel_AssistedFactory objects to the dependency graph. Each get
 * builds a new assisted factory around the same application and repository providers, not their
 * values. As a result, both are resolved only when a search view model is created. The static
 * create and newInstance let callers build this factory or the assisted factory without going
 * through get.
 */
package it.ixtevik.ixtevik_scommesse.ui.sportbook.sportbooksearch;

import android.app.Application;

import dagger.internal.Factory;

import it.ixtevik.ixtevik_scommesse.data.source.SportbookRepository;

import javax.inject.Provider;

public final class SportbookSearchViewModel_AssistedFactory_Factory implements Factory<SportbookSearchViewModel_AssistedFactory> {
  private final Provider<Application> appProvider;

  private final Provider<SportbookRepository> repositoryProvider;

  public SportbookSearchViewModel_AssistedFactory_Factory(Provider<Application> appProvider,
      Provider<SportbookRepository> repositoryProvider) {
    this.appProvider = appProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SportbookSearchViewModel_AssistedFactory get() {
    // Passes the providers unresolved, so no application or repository is requested here.
    return newInstance(appProvider, repositoryProvider);
  }

  public static SportbookSearchViewModel_AssistedFactory_Factory create(
      Provider<Application> appProvider, Provider<SportbookRepository> repositoryProvider) {
    return new SportbookSearchViewModel_AssistedFactory_Factory(appProvider, repositoryProvider);
  }

  public static SportbookSearchViewModel_AssistedFactory newInstance(
      Provider<Application> appProvider, Provider<SportbookRepository> repositoryProvider) {
    return new SportbookSearchViewModel_AssistedFactory(appProvider, repositoryProvider);
  }
}

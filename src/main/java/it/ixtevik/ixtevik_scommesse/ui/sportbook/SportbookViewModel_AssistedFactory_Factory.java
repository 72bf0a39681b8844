/*
 * Supplies SportbookViewModel_AssistedFactory objects to the dependency graph. Each get builds a
 * new assisted factory around the same two providers, not their values. As a result, the
 * application and repository are resolved only later, when that factory creates a view model. The
 * static create and newInstance let callers build this factory or the assisted factory directly.
 */
package it.ixtevik.ixtevik_scommesse.ui.sportbook;

import android.app.Application;

import dagger.internal.Factory;

import it.ixtevik.ixtevik_scommesse.data.source.SportbookRepository;

import javax.inject.Provider;

public final class SportbookViewModel_AssistedFactory_Factory implements Factory<SportbookViewModel_AssistedFactory> {
  private final Provider<Application> appProvider;

  private final Provider<SportbookRepository> repositoryProvider;

  public SportbookViewModel_AssistedFactory_Factory(Provider<Application> appProvider,
      Provider<SportbookRepository> repositoryProvider) {
    this.appProvider = appProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SportbookViewModel_AssistedFactory get() {
    // Passes the providers themselves rather than the results of get(), so no repository or
    // application is obtained at this point.
    return newInstance(appProvider, repositoryProvider);
  }

  public static SportbookViewModel_AssistedFactory_Factory create(
      Provider<Application> appProvider, Provider<SportbookRepository> repositoryProvider) {
    return new SportbookViewModel_AssistedFactory_Factory(appProvider, repositoryProvider);
  }

  public static SportbookViewModel_AssistedFactory newInstance(Provider<Application> appProvider,
      Provider<SportbookRepository> repositoryProvider) {
    return new SportbookViewModel_AssistedFactory(appProvider, repositoryProvider);
  }
}

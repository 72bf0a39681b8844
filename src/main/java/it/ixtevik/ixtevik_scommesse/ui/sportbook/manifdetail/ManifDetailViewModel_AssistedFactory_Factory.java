/*
 * Produces ManifDetailViewModel_AssistedFactory objects for the dependency graph. Each one wraps
 * the held repository provider without resolving it, and each get returns a new assisted factory.
 * The static create and newInstance let callers build either object directly.
 */
package it.ixtevik.ixtevik_scommesse.ui.sportbook.manifdetail;

import dagger.internal.Factory;

import it.ixtevik.ixtevik_scommesse.data.source.SportbookRepository;

import javax.inject.Provider;

public final class ManifDetailViewModel_AssistedFactory_Factory implements Factory<ManifDetailViewModel_AssistedFactory> {
  private final Provider<SportbookRepository> repositoryProvider;

  public ManifDetailViewModel_AssistedFactory_Factory(
      Provider<SportbookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ManifDetailViewModel_AssistedFactory get() {
    // Hands over the provider itself, so no repository is obtained until a view model is actually
    // created.
    return newInstance(repositoryProvider);
  }

  public static ManifDetailViewModel_AssistedFactory_Factory create(
      Provider<SportbookRepository> repositoryProvider) {
    return new ManifDetailViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static ManifDetailViewModel_AssistedFactory newInstance(
      Provider<SportbookRepository> repositoryProvider) {
    return new ManifDetailViewModel_AssistedFactory(repositoryProvider);
  }
}

/*
 * Produces EventDetailViewModel_AssistedFactory objects for the dependency graph. Each one wraps
 * the held repository provider and leaves it unresolved. Every get returns a new assisted factory,
 * and the static create and newInstance build either object directly.
 */
package it.ixtevik.ixtevik_scommesse.ui.sportbook.manifdetail.eventdetail;

import dagger.internal.Factory;

import it.ixtevik.ixtevik_scommesse.data.source.SportbookRepository;

import javax.inject.Provider;

public final class EventDetailViewModel_AssistedFactory_Factory implements Factory<EventDetailViewModel_AssistedFactory> {
  private final Provider<SportbookRepository> repositoryProvider;

  public EventDetailViewModel_AssistedFactory_Factory(
      Provider<SportbookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EventDetailViewModel_AssistedFactory get() {
    // Passes the provider, not a repository, so the repository is obtained only when a view model
    // is created.
    return newInstance(repositoryProvider);
  }

  public static EventDetailViewModel_AssistedFactory_Factory create(
      Provider<SportbookRepository> repositoryProvider) {
    return new EventDetailViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static EventDetailViewModel_AssistedFactory newInstance(
      Provider<SportbookRepository> repositoryProvider) {
    return new EventDetailViewModel_AssistedFactory(repositoryProvider);
  }
}

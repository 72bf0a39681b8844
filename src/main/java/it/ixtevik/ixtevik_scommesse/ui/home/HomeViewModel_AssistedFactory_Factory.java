/*
 * Keeps the repository provider and passes that same provider, unresolved, to each assisted
 * factory it makes, so no repository is fetched until a view model is created.
 */
package it.ixtevik.ixtevik_scommesse.ui.home;

import dagger.internal.Factory;

import it.ixtevik.ixtevik_scommesse.data.source.HomeRepository;

import javax.inject.Provider;

/**
 * Dagger factory for the HomeViewModel assisted factory.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HomeViewModel_AssistedFactory_Factory implements Factory<HomeViewModel_AssistedFactory> {
  private final Provider<HomeRepository> repositoryProvider;

  public HomeViewModel_AssistedFactory_Factory(Provider<HomeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HomeViewModel_AssistedFactory get() {
    // Each get() call builds a new assisted factory, and nothing here caches it.
    return newInstance(repositoryProvider);
  }

  public static HomeViewModel_AssistedFactory_Factory create(
      Provider<HomeRepository> repositoryProvider) {
    return new HomeViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  // Builds straight from a given provider without a factory instance; get() also goes through
  // here.
  public static HomeViewModel_AssistedFactory newInstance(Provider<HomeRepository> repository) {
    return new HomeViewModel_AssistedFactory(repository);
  }
}

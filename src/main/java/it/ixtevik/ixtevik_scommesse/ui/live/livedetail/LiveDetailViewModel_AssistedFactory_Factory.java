/*
 * Supplies LiveDetailViewModel_AssistedFactory objects to the dependency graph. It keeps one
 * LiveRepository provider and hands the provider itself to every factory it builds, so no
 * repository is fetched until that factory's create runs.
 */
package it.ixtevik.ixtevik_scommesse.ui.live.livedetail;

import dagger.internal.Factory;

import it.ixtevik.ixtevik_scommesse.data.source.LiveRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LiveDetailViewModel_AssistedFactory_Factory implements Factory<LiveDetailViewModel_AssistedFactory> {
  private final Provider<LiveRepository> repositoryProvider;

  public LiveDetailViewModel_AssistedFactory_Factory(
      Provider<LiveRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LiveDetailViewModel_AssistedFactory get() {
    // A new factory is made on every call; nothing here caches it.
    return newInstance(repositoryProvider);
  }

  public static LiveDetailViewModel_AssistedFactory_Factory create(
      Provider<LiveRepository> repositoryProvider) {
    return new LiveDetailViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  // Static path that lets a caller pass its own provider instead of the one this object holds.
  public static LiveDetailViewModel_AssistedFactory newInstance(
      Provider<LiveRepository> repository) {
    return new LiveDetailViewModel_AssistedFactory(repository);
  }
}

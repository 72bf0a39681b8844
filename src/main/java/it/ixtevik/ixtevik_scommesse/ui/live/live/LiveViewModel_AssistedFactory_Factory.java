/*
 * Supplies LiveViewModel_AssistedFactory objects to the dependency graph. It holds the Application
 * and LiveRepository providers and passes the providers themselves, not their values, to each new
 * factory. Because of that, get resolves neither dependency; they are read only later, in the
 * factory's create.
 */
package it.ixtevik.ixtevik_scommesse.ui.live.live;

import android.app.Application;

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
public final class LiveViewModel_AssistedFactory_Factory implements Factory<LiveViewModel_AssistedFactory> {
  private final Provider<Application> appProvider;

  private final Provider<LiveRepository> repositoryProvider;

  public LiveViewModel_AssistedFactory_Factory(Provider<Application> appProvider,
      Provider<LiveRepository> repositoryProvider) {
    this.appProvider = appProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LiveViewModel_AssistedFactory get() {
    // Each call builds a new factory; reusing one instance is up to the caller.
    return newInstance(appProvider, repositoryProvider);
  }

  public static LiveViewModel_AssistedFactory_Factory create(Provider<Application> appProvider,
      Provider<LiveRepository> repositoryProvider) {
    return new LiveViewModel_AssistedFactory_Factory(appProvider, repositoryProvider);
  }

  // Static path that leaves out the held providers, for callers that already have their own
  // providers to hand in.
  public static LiveViewModel_AssistedFactory newInstance(Provider<Application> app,
      Provider<LiveRepository> repository) {
    return new LiveViewModel_AssistedFactory(app, repository);
  }
}

/*
 * Supplies LiveSearchViewModel_AssistedFactory objects to the dependency graph. It holds the
 * Application provider and passes that provider, unresolved, into each factory it builds. The
 * Application is read only later, when the factory creates a view model.
 */
package it.ixtevik.ixtevik_scommesse.ui.live.livesearch;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LiveSearchViewModel_AssistedFactory_Factory implements Factory<LiveSearchViewModel_AssistedFactory> {
  private final Provider<Application> appProvider;

  public LiveSearchViewModel_AssistedFactory_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public LiveSearchViewModel_AssistedFactory get() {
    // Returns a new factory on each call.
    return newInstance(appProvider);
  }

  public static LiveSearchViewModel_AssistedFactory_Factory create(
      Provider<Application> appProvider) {
    return new LiveSearchViewModel_AssistedFactory_Factory(appProvider);
  }

  // Static path for callers that bring their own Application provider.
  public static LiveSearchViewModel_AssistedFactory newInstance(Provider<Application> app) {
    return new LiveSearchViewModel_AssistedFactory(app);
  }
}

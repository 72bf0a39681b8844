/*
 * Supplies AlertViewModel_AssistedFactory objects to the dependency graph. It keeps the
 * Application and AlertService providers and passes the providers, not their values, into each
 * factory. As a result, get resolves neither dependency; they are read only when that factory's
 * create runs.
 */
package it.ixtevik.ixtevik_scommesse.ui.shared.alert;

import android.app.Application;

import dagger.internal.Factory;

import it.ixtevik.ixtevik_scommesse.util.AlertService;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AlertViewModel_AssistedFactory_Factory implements Factory<AlertViewModel_AssistedFactory> {
  private final Provider<Application> appProvider;

  private final Provider<AlertService> alertServiceProvider;

  public AlertViewModel_AssistedFactory_Factory(Provider<Application> appProvider,
      Provider<AlertService> alertServiceProvider) {
    this.appProvider = appProvider;
    this.alertServiceProvider = alertServiceProvider;
  }

  @Override
  public AlertViewModel_AssistedFactory get() {
    // Each call yields a separate factory; nothing here keeps one for reuse.
    return newInstance(appProvider, alertServiceProvider);
  }

  public static AlertViewModel_AssistedFactory_Factory create(Provider<Application> appProvider,
      Provider<AlertService> alertServiceProvider) {
    return new AlertViewModel_AssistedFactory_Factory(appProvider, alertServiceProvider);
  }

  // Static path that ignores the held providers, for callers that supply their own pair.
  public static AlertViewModel_AssistedFactory newInstance(Provider<Application> app,
      Provider<AlertService> alertService) {
    return new AlertViewModel_AssistedFactory(app, alertService);
  }
}

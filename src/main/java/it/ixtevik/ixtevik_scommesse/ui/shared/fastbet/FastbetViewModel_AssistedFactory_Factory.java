/*
 * Supplies FastbetViewModel_AssistedFactory instances to the dependency graph. The four providers
 * are stored once, through the constructor or the static create method. Each get call passes them
 * unchanged to newInstance, which builds a new assisted factory around them. No dependency value
 * is requested here, only when that factory creates a view model.
 */
package it.ixtevik.ixtevik_scommesse.ui.shared.fastbet;

import android.app.Application;

import dagger.internal.Factory;

import it.ixtevik.ixtevik_scommesse.data.source.BetslipRepository;
import it.ixtevik.ixtevik_scommesse.util.AlertService;
import it.ixtevik.ixtevik_scommesse.util.ConfigurationManager;

import javax.inject.Provider;

public final class FastbetViewModel_AssistedFactory_Factory implements Factory<FastbetViewModel_AssistedFactory> {
  private final Provider<Application> appProvider;

  private final Provider<AlertService> alertServiceProvider;

  private final Provider<BetslipRepository> repositoryProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  public FastbetViewModel_AssistedFactory_Factory(Provider<Application> appProvider,
      Provider<AlertService> alertServiceProvider,
      Provider<BetslipRepository> repositoryProvider,
      Provider<ConfigurationManager> configurationManagerProvider) {
    this.appProvider = appProvider;
    this.alertServiceProvider = alertServiceProvider;
    this.repositoryProvider = repositoryProvider;
    this.configurationManagerProvider = configurationManagerProvider;
  }

  @Override
  public FastbetViewModel_AssistedFactory get() {
    // Each call returns a new assisted factory sharing the same four providers.
    return newInstance(appProvider, alertServiceProvider, repositoryProvider, configurationManagerProvider);
  }

  /**
   * create only wraps the providers in this factory; none of them is asked for a value yet.
   */
  public static FastbetViewModel_AssistedFactory_Factory create(Provider<Application> appProvider,
      Provider<AlertService> alertServiceProvider, Provider<BetslipRepository> repositoryProvider,
      Provider<ConfigurationManager> configurationManagerProvider) {
    return new FastbetViewModel_AssistedFactory_Factory(appProvider, alertServiceProvider, repositoryProvider, configurationManagerProvider);
  }

  /**
   * newInstance builds the assisted factory directly from the four providers, for callers that do
   * not hold an instance of this class.
   */
  public static FastbetViewModel_AssistedFactory newInstance(Provider<Application> appProvider,
      Provider<AlertService> alertServiceProvider, Provider<BetslipRepository> repositoryProvider,
      Provider<ConfigurationManager> configurationManagerProvider) {
    return new FastbetViewModel_AssistedFactory(appProvider, alertServiceProvider, repositoryProvider, configurationManagerProvider);
  }
}

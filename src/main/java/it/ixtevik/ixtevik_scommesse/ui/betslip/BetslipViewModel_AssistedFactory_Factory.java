/*
 * Dagger factory for BetslipViewModel_AssistedFactory. The constructor or the static create stores
 * five providers, get() hands them unchanged to newInstance, and newInstance builds a new assisted
 * factory around them. No dependency is resolved at any of these steps; that waits for the
 * assisted factory's create.
 */
package it.ixtevik.ixtevik_scommesse.ui.betslip;

import android.app.Application;

import dagger.internal.Factory;

import it.ixtevik.ixtevik_scommesse.data.source.BetslipRepository;
import it.ixtevik.ixtevik_scommesse.util.AlertService;
import it.ixtevik.ixtevik_scommesse.util.BetslipService;
import it.ixtevik.ixtevik_scommesse.util.ConfigurationManager;

import javax.inject.Provider;

public final class BetslipViewModel_AssistedFactory_Factory implements Factory<BetslipViewModel_AssistedFactory> {
  private final Provider<Application> appProvider;

  private final Provider<AlertService> alertServiceProvider;

  private final Provider<BetslipService> betslipServiceProvider;

  private final Provider<BetslipRepository> repositoryProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  /**
   * Keeps the providers in the same order as the assisted factory's constructor: Application,
   * AlertService, BetslipService, BetslipRepository, ConfigurationManager.
   */
  public BetslipViewModel_AssistedFactory_Factory(Provider<Application> appProvider,
      Provider<AlertService> alertServiceProvider,
      Provider<BetslipService> betslipServiceProvider,
      Provider<BetslipRepository> repositoryProvider,
      Provider<ConfigurationManager> configurationManagerProvider) {
    this.appProvider = appProvider;
    this.alertServiceProvider = alertServiceProvider;
    this.betslipServiceProvider = betslipServiceProvider;
    this.repositoryProvider = repositoryProvider;
    this.configurationManagerProvider = configurationManagerProvider;
  }

  @Override
  public BetslipViewModel_AssistedFactory get() {
    // Returns a new assisted factory on every call. Only the providers are shared, so the
    // instances differ but draw from the same sources.
    return newInstance(appProvider, alertServiceProvider, betslipServiceProvider, repositoryProvider, configurationManagerProvider);
  }

  /**
   * Same as calling the constructor; it only stores the five providers.
   */
  public static BetslipViewModel_AssistedFactory_Factory create(Provider<Application> appProvider,
      Provider<AlertService> alertServiceProvider,
      Provider<BetslipService> betslipServiceProvider,
      Provider<BetslipRepository> repositoryProvider,
      Provider<ConfigurationManager> configurationManagerProvider) {
    return new BetslipViewModel_AssistedFactory_Factory(appProvider, alertServiceProvider, betslipServiceProvider, repositoryProvider, configurationManagerProvider);
  }

  /**
   * Static, so it can be called with providers without an instance of this class.
   */
  public static BetslipViewModel_AssistedFactory newInstance(Provider<Application> appProvider,
      Provider<AlertService> alertServiceProvider,
      Provider<BetslipService> betslipServiceProvider,
      Provider<BetslipRepository> repositoryProvider,
      Provider<ConfigurationManager> configurationManagerProvider) {
    return new BetslipViewModel_AssistedFactory(appProvider, alertServiceProvider, betslipServiceProvider, repositoryProvider, configurationManagerProvider);
  }
}

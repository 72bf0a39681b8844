/*
 * Sets the configurationManager field of a BetslipEntry from a Dagger Provider. injectMembers
 * fetches one ConfigurationManager and passes it to the static injectConfigurationManager, which
 * callers can also use directly with a value they already hold.
 */
package it.ixtevik.ixtevik_scommesse.model;

import dagger.MembersInjector;

import it.ixtevik.ixtevik_scommesse.util.ConfigurationManager;

import javax.inject.Provider;

public final class BetslipEntry_MembersInjector implements MembersInjector<BetslipEntry> {
  private final Provider<ConfigurationManager> configurationManagerProvider;

  public BetslipEntry_MembersInjector(Provider<ConfigurationManager> configurationManagerProvider) {
    this.configurationManagerProvider = configurationManagerProvider;
  }

  public static MembersInjector<BetslipEntry> create(
      Provider<ConfigurationManager> configurationManagerProvider) {
    return new BetslipEntry_MembersInjector(configurationManagerProvider);
  }

  @Override
  public void injectMembers(BetslipEntry instance) {
    // Calls get() on every injection, so whether all entries share one ConfigurationManager
    // depends on the provider's scope.
    injectConfigurationManager(instance, configurationManagerProvider.get());
  }

  public static void injectConfigurationManager(BetslipEntry instance,
      ConfigurationManager configurationManager) {
    instance.configurationManager = configurationManager;
  }
}

/*
 * Fills the configurationManager field of an AccountFragment. create wraps a Provider,
 * injectMembers pulls a ConfigurationManager from it, and the static injectConfigurationManager
 * does the plain field assignment.
 */
package it.ixtevik.ixtevik_scommesse.ui.account.account;

import dagger.MembersInjector;

import it.ixtevik.ixtevik_scommesse.util.ConfigurationManager;

import javax.inject.Provider;

public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  private final Provider<ConfigurationManager> configurationManagerProvider;

  public AccountFragment_MembersInjector(
      Provider<ConfigurationManager> configurationManagerProvider) {
    this.configurationManagerProvider = configurationManagerProvider;
  }

  public static MembersInjector<AccountFragment> create(
      Provider<ConfigurationManager> configurationManagerProvider) {
    return new AccountFragment_MembersInjector(configurationManagerProvider);
  }

  @Override
  public void injectMembers(AccountFragment instance) {
    // get() runs again for each injected fragment, so a recreated fragment asks the provider anew
    // instead of reusing an earlier value.
    injectConfigurationManager(instance, configurationManagerProvider.get());
  }

  public static void injectConfigurationManager(AccountFragment instance,
      ConfigurationManager configurationManager) {
    instance.configurationManager = configurationManager;
  }
}

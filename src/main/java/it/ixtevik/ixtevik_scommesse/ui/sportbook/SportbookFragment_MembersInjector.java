/*
 * Fills a SportbookFragment's configurationManager field after the fragment exists, rather than
 * through its constructor. injectMembers asks the held provider for a ConfigurationManager on
 * every call and passes it to the static injectConfigurationManager. Other code can also call that
 * static method directly with an instance it already has.
 */
package it.ixtevik.ixtevik_scommesse.ui.sportbook;

import dagger.MembersInjector;

import it.ixtevik.ixtevik_scommesse.util.ConfigurationManager;

import javax.inject.Provider;

public final class SportbookFragment_MembersInjector implements MembersInjector<SportbookFragment> {
  private final Provider<ConfigurationManager> configurationManagerProvider;

  public SportbookFragment_MembersInjector(
      Provider<ConfigurationManager> configurationManagerProvider) {
    this.configurationManagerProvider = configurationManagerProvider;
  }

  public static MembersInjector<SportbookFragment> create(
      Provider<ConfigurationManager> configurationManagerProvider) {
    return new SportbookFragment_MembersInjector(configurationManagerProvider);
  }

  @Override
  public void injectMembers(SportbookFragment instance) {
    injectConfigurationManager(instance, configurationManagerProvider.get());
  }

  public static void injectConfigurationManager(SportbookFragment instance,
      ConfigurationManager configurationManager) {
    // The field is written directly, so it must stay visible within this package. Whatever value
    // is passed, including null, is stored as is.
    instance.configurationManager = configurationManager;
  }
}

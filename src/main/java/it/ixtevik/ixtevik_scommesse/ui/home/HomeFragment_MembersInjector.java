/*
 * Fills the configurationManager field of a HomeFragment. injectMembers takes a value from the
 * held provider on every call and passes it to the static setter. Code that already has a
 * ConfigurationManager can call that setter directly and skip the provider.
 */
package it.ixtevik.ixtevik_scommesse.ui.home;

import dagger.MembersInjector;

import it.ixtevik.ixtevik_scommesse.util.ConfigurationManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<ConfigurationManager> configurationManagerProvider;

  public HomeFragment_MembersInjector(
      Provider<ConfigurationManager> configurationManagerProvider) {
    this.configurationManagerProvider = configurationManagerProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<ConfigurationManager> configurationManagerProvider) {
    return new HomeFragment_MembersInjector(configurationManagerProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The provider decides whether each call gets a shared instance or a new one.
    injectConfigurationManager(instance, configurationManagerProvider.get());
  }

  public static void injectConfigurationManager(HomeFragment instance,
      ConfigurationManager configurationManager) {
    // Assigns the field directly, so it cannot be private to HomeFragment; a null argument is
    // stored as is.
    instance.configurationManager = configurationManager;
  }
}

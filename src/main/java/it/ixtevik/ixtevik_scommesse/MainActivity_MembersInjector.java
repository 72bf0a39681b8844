/*
 * Sets two fields of a MainActivity, an UpdateRepository and a ConfigurationManager, from
 * providers held since construction. injectMembers asks each provider for one value per call,
 * repository first, and hands each value to a static setter. The setters can also be called
 * directly with ready values.
 */
package it.ixtevik.ixtevik_scommesse;

import dagger.MembersInjector;

import it.ixtevik.ixtevik_scommesse.data.source.UpdateRepository;
import it.ixtevik.ixtevik_scommesse.util.ConfigurationManager;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<UpdateRepository> updateRepositoryProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  public MainActivity_MembersInjector(Provider<UpdateRepository> updateRepositoryProvider,
      Provider<ConfigurationManager> configurationManagerProvider) {
    this.updateRepositoryProvider = updateRepositoryProvider;
    this.configurationManagerProvider = configurationManagerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<UpdateRepository> updateRepositoryProvider,
      Provider<ConfigurationManager> configurationManagerProvider) {
    return new MainActivity_MembersInjector(updateRepositoryProvider, configurationManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectUpdateRepository(instance, updateRepositoryProvider.get());
    injectConfigurationManager(instance, configurationManagerProvider.get());
  }

  /**
   * Writes the field directly, so MainActivity's field must be visible from this package.
   */
  public static void injectUpdateRepository(MainActivity instance,
      UpdateRepository updateRepository) {
    instance.updateRepository = updateRepository;
  }

  public static void injectConfigurationManager(MainActivity instance,
      ConfigurationManager configurationManager) {
    instance.configurationManager = configurationManager;
  }
}

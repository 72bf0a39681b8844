/*
 * Supplies EventBarViewModel_AssistedFactory instances to the dependency graph. The configuration
 * manager provider is stored through the constructor or the static create method. Each get call
 * then hands it unchanged to newInstance, which wraps it in a new assisted factory, so the
 * configuration manager is requested only when a view model is created.
 */
package it.ixtevik.ixtevik_scommesse.ui.shared.eventbar;

import dagger.internal.Factory;

import it.ixtevik.ixtevik_scommesse.util.ConfigurationManager;

import javax.inject.Provider;

public final class EventBarViewModel_AssistedFactory_Factory implements Factory<EventBarViewModel_AssistedFactory> {
  private final Provider<ConfigurationManager> configurationManagerProvider;

  public EventBarViewModel_AssistedFactory_Factory(
      Provider<ConfigurationManager> configurationManagerProvider) {
    this.configurationManagerProvider = configurationManagerProvider;
  }

  @Override
  public EventBarViewModel_AssistedFactory get() {
    return newInstance(configurationManagerProvider);
  }

  public static EventBarViewModel_AssistedFactory_Factory create(
      Provider<ConfigurationManager> configurationManagerProvider) {
    return new EventBarViewModel_AssistedFactory_Factory(configurationManagerProvider);
  }

  /**
   * newInstance builds the assisted factory directly from a provider, for callers without an
   * instance of this class.
   */
  public static EventBarViewModel_AssistedFactory newInstance(
      Provider<ConfigurationManager> configurationManagerProvider) {
    return new EventBarViewModel_AssistedFactory(configurationManagerProvider);
  }
}

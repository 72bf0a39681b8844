/*
 * Builds an EventBarViewModel on demand. The injected constructor keeps a provider for the
 * ConfigurationManager, and create asks it for a value at call time and passes that value to the
 * view model.
 */
package it.ixtevik.ixtevik_scommesse.ui.shared.eventbar;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import it.ixtevik.ixtevik_scommesse.util.ConfigurationManager;

import javax.inject.Inject;
import javax.inject.Provider;

public final class EventBarViewModel_AssistedFactory implements ViewModelAssistedFactory<EventBarViewModel> {
  private final Provider<ConfigurationManager> configurationManager;

  @Inject
  EventBarViewModel_AssistedFactory(
      final Provider<ConfigurationManager> configurationManager) {
    this.configurationManager = configurationManager;
  }

  @Override
  public EventBarViewModel create(final SavedStateHandle handle) {
    // The SavedStateHandle is not passed on.
    return new EventBarViewModel(configurationManager.get());
  }
}

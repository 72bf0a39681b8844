/*
 * Registers the event bar assisted factory in the Dagger map of ViewModel factories. Its key is
 * the view model's fully qualified class name, used for lookup.
 */
package it.ixtevik.ixtevik_scommesse.ui.shared.eventbar;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface EventBarViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("it.ixtevik.ixtevik_scommesse.ui.shared.eventbar.EventBarViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(EventBarViewModel_AssistedFactory factory);
}

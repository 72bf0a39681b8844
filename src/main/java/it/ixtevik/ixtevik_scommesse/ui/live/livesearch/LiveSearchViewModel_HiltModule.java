/*
 * Registers LiveSearchViewModel_AssistedFactory in the view model factory map, keyed by the view
 * model's full class name, so a lookup by that string finds it.
 */
package it.ixtevik.ixtevik_scommesse.ui.live.livesearch;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface LiveSearchViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("it.ixtevik.ixtevik_scommesse.ui.live.livesearch.LiveSearchViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(LiveSearchViewModel_AssistedFactory factory);
}

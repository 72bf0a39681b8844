/*
 * Registers AlertViewModel_AssistedFactory in the view model factory map, keyed by the view
 * model's full class name, so a lookup by that string returns it.
 */
package it.ixtevik.ixtevik_scommesse.ui.shared.alert;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface AlertViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("it.ixtevik.ixtevik_scommesse.ui.shared.alert.AlertViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(AlertViewModel_AssistedFactory factory);
}

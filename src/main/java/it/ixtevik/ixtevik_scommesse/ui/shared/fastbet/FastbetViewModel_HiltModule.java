/*
 * Registers the fastbet assisted factory in the Dagger map of ViewModel factories. Its key is the
 * view model's fully qualified class name, used for lookup.
 */
package it.ixtevik.ixtevik_scommesse.ui.shared.fastbet;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface FastbetViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("it.ixtevik.ixtevik_scommesse.ui.shared.fastbet.FastbetViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(FastbetViewModel_AssistedFactory factory);
}

/*
 * Registers SportbookViewModel_AssistedFactory in a multibound map of view-model factories. Its
 * key is the SportbookViewModel class name, so a lookup by that name returns this factory.
 */
package it.ixtevik.ixtevik_scommesse.ui.sportbook;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SportbookViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("it.ixtevik.ixtevik_scommesse.ui.sportbook.SportbookViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(SportbookViewModel_AssistedFactory factory);
}

/*
 * Registers SportbookSearchViewModel_AssistedFactory in a multibound map of view-model factories.
 * Its key is the SportbookSearchViewModel class name, so a lookup by that name returns this
 * factory.
 */
package it.ixtevik.ixtevik_scommesse.ui.sportbook.sportbooksearch;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SportbookSearchViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("it.ixtevik.ixtevik_scommesse.ui.sportbook.sportbooksearch.SportbookSearchViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      SportbookSearchViewModel_AssistedFactory factory);
}

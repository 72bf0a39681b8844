/*
 * Adds ManifDetailViewModel_AssistedFactory to the multibound map of view-model factories, keyed
 * by the ManifDetailViewModel class name. It is bound as a ViewModelAssistedFactory with no extra
 * code.
 */
package it.ixtevik.ixtevik_scommesse.ui.sportbook.manifdetail;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ManifDetailViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("it.ixtevik.ixtevik_scommesse.ui.sportbook.manifdetail.ManifDetailViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(ManifDetailViewModel_AssistedFactory factory);
}

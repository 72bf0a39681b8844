/*
 * Adds EventDetailViewModel_AssistedFactory to the multibound map of view-model factories, keyed
 * by the EventDetailViewModel class name. A lookup under that name therefore yields this factory.
 */
package it.ixtevik.ixtevik_scommesse.ui.sportbook.manifdetail.eventdetail;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface EventDetailViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("it.ixtevik.ixtevik_scommesse.ui.sportbook.manifdetail.eventdetail.EventDetailViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(EventDetailViewModel_AssistedFactory factory);
}

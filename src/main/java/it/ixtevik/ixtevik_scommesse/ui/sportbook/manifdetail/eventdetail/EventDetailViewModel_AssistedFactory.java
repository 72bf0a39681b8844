/*
 * Builds an EventDetailViewModel each time create is called. On every call it asks its provider
 * for a SportbookRepository.
 */
package it.ixtevik.ixtevik_scommesse.ui.sportbook.manifdetail.eventdetail;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import it.ixtevik.ixtevik_scommesse.data.source.SportbookRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class EventDetailViewModel_AssistedFactory implements ViewModelAssistedFactory<EventDetailViewModel> {
  private final Provider<SportbookRepository> repository;

  @Inject
  EventDetailViewModel_AssistedFactory(Provider<SportbookRepository> repository) {
    this.repository = repository;
  }

  @Override
  public EventDetailViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is ignored; the new view model is given only the repository.
    return new EventDetailViewModel(repository.get());
  }
}

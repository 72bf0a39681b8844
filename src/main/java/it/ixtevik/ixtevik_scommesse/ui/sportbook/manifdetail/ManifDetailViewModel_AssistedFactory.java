/*
 * Builds a ManifDetailViewModel each time create is called. On every call it asks its provider for
 * a SportbookRepository.
 */
package it.ixtevik.ixtevik_scommesse.ui.sportbook.manifdetail;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import it.ixtevik.ixtevik_scommesse.data.source.SportbookRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ManifDetailViewModel_AssistedFactory implements ViewModelAssistedFactory<ManifDetailViewModel> {
  private final Provider<SportbookRepository> repository;

  @Inject
  ManifDetailViewModel_AssistedFactory(Provider<SportbookRepository> repository) {
    this.repository = repository;
  }

  @Override
  public ManifDetailViewModel create(SavedStateHandle handle) {
    // Only the repository reaches the view model; the SavedStateHandle argument goes unused.
    return new ManifDetailViewModel(repository.get());
  }
}

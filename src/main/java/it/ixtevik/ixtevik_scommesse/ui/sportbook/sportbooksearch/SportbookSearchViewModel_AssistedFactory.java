/*
 * Builds a new SportbookSearchViewModel on each create call. Each time, it asks its two providers
 * for an Application and a SportbookRepository.
 */
package it.ixtevik.ixtevik_scommesse.ui.sportbook.sportbooksearch;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import it.ixtevik.ixtevik_scommesse.data.source.SportbookRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SportbookSearchViewModel_AssistedFactory implements ViewModelAssistedFactory<SportbookSearchViewModel> {
  private final Provider<Application> app;

  private final Provider<SportbookRepository> repository;

  @Inject
  SportbookSearchViewModel_AssistedFactory(Provider<Application> app,
      Provider<SportbookRepository> repository) {
    this.app = app;
    this.repository = repository;
  }

  @Override
  public SportbookSearchViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is not forwarded; the search view model receives only the application
    // and the repository.
    return new SportbookSearchViewModel(app.get(), repository.get());
  }
}

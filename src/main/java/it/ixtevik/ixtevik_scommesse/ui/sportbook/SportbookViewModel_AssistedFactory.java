/*
 * Builds a new SportbookViewModel each time create runs. On every call it asks its two providers
 * for an Application and a SportbookRepository.
 */
package it.ixtevik.ixtevik_scommesse.ui.sportbook;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import it.ixtevik.ixtevik_scommesse.data.source.SportbookRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SportbookViewModel_AssistedFactory implements ViewModelAssistedFactory<SportbookViewModel> {
  private final Provider<Application> app;

  private final Provider<SportbookRepository> repository;

  @Inject
  SportbookViewModel_AssistedFactory(Provider<Application> app,
      Provider<SportbookRepository> repository) {
    this.app = app;
    this.repository = repository;
  }

  @Override
  public SportbookViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is accepted but not passed on, so the view model receives only the
    // application and the repository.
    return new SportbookViewModel(app.get(), repository.get());
  }
}

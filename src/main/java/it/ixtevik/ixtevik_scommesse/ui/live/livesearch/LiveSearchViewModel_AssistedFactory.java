/*
 * Builds LiveSearchViewModel instances, taking the Application from its provider at each create
 * call.
 */
package it.ixtevik.ixtevik_scommesse.ui.live.livesearch;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings("deprecation")
public final class LiveSearchViewModel_AssistedFactory implements ViewModelAssistedFactory<LiveSearchViewModel> {
  private final Provider<Application> app;

  @Inject
  LiveSearchViewModel_AssistedFactory(Provider<Application> app) {
    this.app = app;
  }

  @Override
  public LiveSearchViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is dropped, and the Application is the view model's only constructor
    // argument.
    return new LiveSearchViewModel(app.get());
  }
}

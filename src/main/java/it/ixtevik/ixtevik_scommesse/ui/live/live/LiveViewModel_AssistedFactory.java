/*
 * Builds LiveViewModel instances on request. It takes the Application and a LiveRepository from
 * its providers at each create call rather than when the factory is built.
 */
package it.ixtevik.ixtevik_scommesse.ui.live.live;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import it.ixtevik.ixtevik_scommesse.data.source.LiveRepository;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings("deprecation")
public final class LiveViewModel_AssistedFactory implements ViewModelAssistedFactory<LiveViewModel> {
  private final Provider<Application> app;

  private final Provider<LiveRepository> repository;

  @Inject
  LiveViewModel_AssistedFactory(Provider<Application> app,
      Provider<LiveRepository> repository) {
    this.app = app;
    this.repository = repository;
  }

  @Override
  public LiveViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is ignored, and both providers are asked again on each call, so each
    // view model gets whatever they return at that moment.
    return new LiveViewModel(app.get(), repository.get());
  }
}

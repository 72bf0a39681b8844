/*
 * Builds LiveDetailViewModel instances. It reads a LiveRepository from its provider on each create
 * call, not when the factory is constructed.
 */
package it.ixtevik.ixtevik_scommesse.ui.live.livedetail;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import it.ixtevik.ixtevik_scommesse.data.source.LiveRepository;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings("deprecation")
public final class LiveDetailViewModel_AssistedFactory implements ViewModelAssistedFactory<LiveDetailViewModel> {
  private final Provider<LiveRepository> repository;

  @Inject
  LiveDetailViewModel_AssistedFactory(Provider<LiveRepository> repository) {
    this.repository = repository;
  }

  @Override
  public LiveDetailViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle argument goes unused; only the repository reaches the view model's
    // constructor.
    return new LiveDetailViewModel(repository.get());
  }
}

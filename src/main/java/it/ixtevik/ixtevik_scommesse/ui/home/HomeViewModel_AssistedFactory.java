/*
 * Gives the view-model machinery a factory that turns a saved-state handle into a HomeViewModel,
 * taking the repository from a provider when the view model is made.
 */
package it.ixtevik.ixtevik_scommesse.ui.home;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import it.ixtevik.ixtevik_scommesse.data.source.HomeRepository;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Builds a HomeViewModel from the repository only; the handle goes unused.
 */
public final class HomeViewModel_AssistedFactory implements ViewModelAssistedFactory<HomeViewModel> {
  /**
   * A Provider rather than the repository, so the lookup happens in create, once per view model
   * built.
   */
  private final Provider<HomeRepository> repository;

  @Inject
  HomeViewModel_AssistedFactory(Provider<HomeRepository> repository) {
    this.repository = repository;
  }

  @Override
  public HomeViewModel create(SavedStateHandle handle) {
    return new HomeViewModel(repository.get());
  }
}

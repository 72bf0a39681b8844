/*
 * Builds AlertViewModel instances. It pulls the Application and an AlertService from their
 * providers at each create call, not when the factory is built.
 */
package it.ixtevik.ixtevik_scommesse.ui.shared.alert;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import it.ixtevik.ixtevik_scommesse.util.AlertService;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings("deprecation")
public final class AlertViewModel_AssistedFactory implements ViewModelAssistedFactory<AlertViewModel> {
  private final Provider<Application> app;

  private final Provider<AlertService> alertService;

  @Inject
  AlertViewModel_AssistedFactory(Provider<Application> app,
      Provider<AlertService> alertService) {
    this.app = app;
    this.alertService = alertService;
  }

  @Override
  public AlertViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is unused; both providers are asked anew on each call, so an
    // AlertService that is not shared differs between view models.
    return new AlertViewModel(app.get(), alertService.get());
  }
}

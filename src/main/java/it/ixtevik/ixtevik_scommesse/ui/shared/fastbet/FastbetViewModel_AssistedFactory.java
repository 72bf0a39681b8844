/*
 * Builds a FastbetViewModel on demand from four dependencies. The injected constructor stores
 * providers for the Application, the AlertService, the betslip repository and the
 * ConfigurationManager, and create asks each provider for its value at call time.
 */
package it.ixtevik.ixtevik_scommesse.ui.shared.fastbet;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import it.ixtevik.ixtevik_scommesse.data.source.BetslipRepository;
import it.ixtevik.ixtevik_scommesse.util.AlertService;
import it.ixtevik.ixtevik_scommesse.util.ConfigurationManager;

import javax.inject.Inject;
import javax.inject.Provider;

public final class FastbetViewModel_AssistedFactory implements ViewModelAssistedFactory<FastbetViewModel> {
  private final Provider<Application> app;

  private final Provider<AlertService> alertService;

  private final Provider<BetslipRepository> repository;

  private final Provider<ConfigurationManager> configurationManager;

  @Inject
  FastbetViewModel_AssistedFactory(final Provider<Application> app,
      final Provider<AlertService> alertService, final Provider<BetslipRepository> repository,
      final Provider<ConfigurationManager> configurationManager) {
    this.app = app;
    this.alertService = alertService;
    this.repository = repository;
    this.configurationManager = configurationManager;
  }

  @Override
  public FastbetViewModel create(final SavedStateHandle handle) {
    // Arguments reach the view model in the order application, alert service, repository,
    // configuration manager, matching its constructor; the SavedStateHandle is not passed on.
    return new FastbetViewModel(app.get(), alertService.get(), repository.get(), configurationManager.get());
  }
}

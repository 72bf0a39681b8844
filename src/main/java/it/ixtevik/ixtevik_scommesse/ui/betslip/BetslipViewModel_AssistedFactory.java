/*
 * Builds BetslipViewModel instances. It holds providers for the Application, AlertService,
 * BetslipService, BetslipRepository and ConfigurationManager, and resolves all five only when
 * create is called.
 */
package it.ixtevik.ixtevik_scommesse.ui.betslip;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import it.ixtevik.ixtevik_scommesse.data.source.BetslipRepository;
import it.ixtevik.ixtevik_scommesse.util.AlertService;
import it.ixtevik.ixtevik_scommesse.util.BetslipService;
import it.ixtevik.ixtevik_scommesse.util.ConfigurationManager;

import javax.inject.Inject;
import javax.inject.Provider;

public final class BetslipViewModel_AssistedFactory implements ViewModelAssistedFactory<BetslipViewModel> {
  private final Provider<Application> app;

  private final Provider<AlertService> alertService;

  private final Provider<BetslipService> betslipService;

  private final Provider<BetslipRepository> repository;

  private final Provider<ConfigurationManager> configurationManager;

  /**
   * Each dependency arrives as a Provider, so constructing this factory creates none of the five
   * services.
   */
  @Inject
  BetslipViewModel_AssistedFactory(Provider<Application> app,
      Provider<AlertService> alertService, Provider<BetslipService> betslipService,
      Provider<BetslipRepository> repository,
      Provider<ConfigurationManager> configurationManager) {
    this.app = app;
    this.alertService = alertService;
    this.betslipService = betslipService;
    this.repository = repository;
    this.configurationManager = configurationManager;
  }

  @Override
  public BetslipViewModel create(SavedStateHandle arg0) {
    // Ignores the SavedStateHandle. The providers are read left to right and their values passed
    // by position, so the argument order must match BetslipViewModel's constructor.
    return new BetslipViewModel(app.get(), alertService.get(), betslipService.get(), repository.get(), configurationManager.get());
  }
}

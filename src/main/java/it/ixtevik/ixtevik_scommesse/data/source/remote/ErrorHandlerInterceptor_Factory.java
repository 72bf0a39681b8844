/*
 * Builds ErrorHandlerInterceptor objects from an AlertService and a BetslipService, each obtained
 * through its own provider when get() is called; newInstance is the single place that invokes the
 * constructor.
 */
package it.ixtevik.ixtevik_scommesse.data.source.remote;

import dagger.internal.Factory;

import it.ixtevik.ixtevik_scommesse.util.AlertService;
import it.ixtevik.ixtevik_scommesse.util.BetslipService;

import javax.inject.Provider;

public final class ErrorHandlerInterceptor_Factory implements Factory<ErrorHandlerInterceptor> {
  private final Provider<AlertService> alertServiceProvider;

  private final Provider<BetslipService> betslipServiceProvider;

  /**
   * Providers are only stored here, so neither service is created when the factory is built.
   */
  public ErrorHandlerInterceptor_Factory(Provider<AlertService> alertServiceProvider,
      Provider<BetslipService> betslipServiceProvider) {
    this.alertServiceProvider = alertServiceProvider;
    this.betslipServiceProvider = betslipServiceProvider;
  }

  @Override
  public ErrorHandlerInterceptor get() {
    // The alert service is resolved before the betslip service; each call returns a new
    // interceptor, while sharing of the two services depends on their providers.
    return newInstance(alertServiceProvider.get(), betslipServiceProvider.get());
  }

  public static ErrorHandlerInterceptor_Factory create(
      Provider<AlertService> alertServiceProvider,
      Provider<BetslipService> betslipServiceProvider) {
    return new ErrorHandlerInterceptor_Factory(alertServiceProvider, betslipServiceProvider);
  }

  public static ErrorHandlerInterceptor newInstance(AlertService alertService,
      BetslipService betslipService) {
    return new ErrorHandlerInterceptor(alertService, betslipService);
  }
}

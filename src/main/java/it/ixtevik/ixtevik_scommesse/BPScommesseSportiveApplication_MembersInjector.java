/*
 * Holds an AlertService provider and, on each injectMembers call, asks it for an instance and
 * writes that instance into the application.
 */
package it.ixtevik.ixtevik_scommesse;

import dagger.MembersInjector;

import it.ixtevik.ixtevik_scommesse.util.AlertService;

import javax.inject.Provider;

/**
 * Fills the application's alertService field. The field is assigned directly, so it must stay
 * non-private and writable.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class BPScommesseSportiveApplication_MembersInjector implements MembersInjector<BPScommesseSportiveApplication> {
  // Kept as a provider so the service is obtained only when injectMembers runs, not when this
  // injector is built.
  private final Provider<AlertService> alertServiceProvider;

  public BPScommesseSportiveApplication_MembersInjector(
      Provider<AlertService> alertServiceProvider) {
    this.alertServiceProvider = alertServiceProvider;
  }

  public static MembersInjector<BPScommesseSportiveApplication> create(
      Provider<AlertService> alertServiceProvider) {
    return new BPScommesseSportiveApplication_MembersInjector(alertServiceProvider);
  }

  @Override
  public void injectMembers(BPScommesseSportiveApplication instance) {
    // Each call asks the provider again; whether that yields a shared or a new AlertService
    // depends on the binding's scope.
    injectAlertService(instance, alertServiceProvider.get());
  }

  // Static so a caller that already holds an AlertService can inject it without a provider.
  public static void injectAlertService(BPScommesseSportiveApplication instance,
      AlertService alertService) {
    instance.alertService = alertService;
  }
}

/*
 * Fills the injected fields of a LoginDialog. injectMembers asks the stored provider for an
 * AlertService and passes it to the static injectAlertService, which writes it into the dialog's
 * alertService field.
 */
package it.ixtevik.ixtevik_scommesse.ui.shared.authentication;

import dagger.MembersInjector;

import it.ixtevik.ixtevik_scommesse.util.AlertService;

import javax.inject.Provider;

public final class LoginDialog_MembersInjector implements MembersInjector<LoginDialog> {
  private final Provider<AlertService> alertServiceProvider;

  public LoginDialog_MembersInjector(Provider<AlertService> alertServiceProvider) {
    this.alertServiceProvider = alertServiceProvider;
  }

  public static MembersInjector<LoginDialog> create(Provider<AlertService> alertServiceProvider) {
    return new LoginDialog_MembersInjector(alertServiceProvider);
  }

  @Override
  public void injectMembers(LoginDialog instance) {
    injectAlertService(instance, alertServiceProvider.get());
  }

  public static void injectAlertService(LoginDialog instance, AlertService alertService) {
    // This assignment reaches the field directly, so alertService must stay non-private and
    // visible within this package.
    instance.alertService = alertService;
  }
}

/*
 * Declares the hook through which a LoginDialog receives its injected members.
 */
package it.ixtevik.ixtevik_scommesse.ui.shared.authentication;

public interface LoginDialog_GeneratedInjector {
  void injectLoginDialog(LoginDialog loginDialog);
}

/*
 * Declares one method that takes an AccountFragment so its members can be injected.
 */
package it.ixtevik.ixtevik_scommesse.ui.account.account;

public interface AccountFragment_GeneratedInjector {
  void injectAccountFragment(AccountFragment accountFragment);
}

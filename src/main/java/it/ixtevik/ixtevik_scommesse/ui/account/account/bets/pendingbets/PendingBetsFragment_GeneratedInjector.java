/*
 * Declares one method that takes a PendingBetsFragment so its members can be injected.
 */
package it.ixtevik.ixtevik_scommesse.ui.account.account.bets.pendingbets;

public interface PendingBetsFragment_GeneratedInjector {
  void injectPendingBetsFragment(PendingBetsFragment pendingBetsFragment);
}

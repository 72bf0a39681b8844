/*
 * Declares one method that takes a MyBetsFragment so its members can be injected.
 */
package it.ixtevik.ixtevik_scommesse.ui.account.account.bets.mybets;

public interface MyBetsFragment_GeneratedInjector {
  void injectMyBetsFragment(MyBetsFragment myBetsFragment);
}

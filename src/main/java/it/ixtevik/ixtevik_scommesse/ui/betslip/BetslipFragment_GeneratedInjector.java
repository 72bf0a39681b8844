/*
 * Declares one method that takes a BetslipFragment so its members can be injected.
 */
package it.ixtevik.ixtevik_scommesse.ui.betslip;

public interface BetslipFragment_GeneratedInjector {
  void injectBetslipFragment(BetslipFragment betslipFragment);
}

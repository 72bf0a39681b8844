/*
 * Declares the hook through which a BetDetailFragment receives its injected members.
 */
package it.ixtevik.ixtevik_scommesse.ui.shared.betdetail;

public interface BetDetailFragment_GeneratedInjector {
  void injectBetDetailFragment(BetDetailFragment betDetailFragment);
}

/*
 * Declares the single method through which a SportbookFragment instance receives its injected
 * dependencies.
 */
package it.ixtevik.ixtevik_scommesse.ui.sportbook;

public interface SportbookFragment_GeneratedInjector {
  void injectSportbookFragment(SportbookFragment sportbookFragment);
}

/*
 * Declares one method that takes a MainActivity to inject into.
 */
package it.ixtevik.ixtevik_scommesse;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}

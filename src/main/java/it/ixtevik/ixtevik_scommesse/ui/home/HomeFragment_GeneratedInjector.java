/*
 * Declares the hook a component implements to fill a HomeFragment's injected members.
 */
package it.ixtevik.ixtevik_scommesse.ui.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}

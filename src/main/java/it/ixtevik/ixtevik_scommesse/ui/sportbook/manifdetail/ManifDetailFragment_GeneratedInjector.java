/*
 * Declares the single method that injects dependencies into a ManifDetailFragment instance.
 */
package it.ixtevik.ixtevik_scommesse.ui.sportbook.manifdetail;

public interface ManifDetailFragment_GeneratedInjector {
  void injectManifDetailFragment(ManifDetailFragment manifDetailFragment);
}

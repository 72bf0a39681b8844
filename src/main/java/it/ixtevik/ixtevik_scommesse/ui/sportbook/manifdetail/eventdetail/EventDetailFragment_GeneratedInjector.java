/*
 * Declares the single method that injects dependencies into an EventDetailFragment instance.
 */
package it.ixtevik.ixtevik_scommesse.ui.sportbook.manifdetail.eventdetail;

public interface EventDetailFragment_GeneratedInjector {
  void injectEventDetailFragment(EventDetailFragment eventDetailFragment);
}

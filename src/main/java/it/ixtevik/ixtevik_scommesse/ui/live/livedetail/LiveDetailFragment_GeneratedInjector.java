/*
 * Declares the hook a component implements to inject a LiveDetailFragment's members.
 */
package it.ixtevik.ixtevik_scommesse.ui.live.livedetail;

public interface LiveDetailFragment_GeneratedInjector {
  void injectLiveDetailFragment(LiveDetailFragment liveDetailFragment);
}

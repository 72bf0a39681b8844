package it.ixtevik.ixtevik_scommesse;

/**
 * Entry point through which the application gets its injected members.
 */
public interface BPScommesseSportiveApplication_GeneratedInjector {
  /**
   * This runs from Hilt_BPScommesseSportiveApplication.onCreate before super.onCreate, so fields
   * are set first.
   */
  void injectBPScommesseSportiveApplication(
      BPScommesseSportiveApplication bPScommesseSportiveApplication);
}

package transition.layout;

import transition.layout.m_2;

/**
 * {@link AlphaTransition} implementations for the available fade modes.
 */
class FadeModes {
  /**
   * Factory method to get the correct AlphaTransition for the given mode and subsection role.
   *
   * @param fadeMode the fade mode
   * @param isContentSection true if this transition is for the content subsection
   * @return the appropriate AlphaTransition implementation
   * @throws IllegalArgumentException if fadeMode is not recognized
   */
  static AlphaTransition forFadeMode(int fadeMode, boolean isContentSection) {
    // Modes 0 and 1 swap fadeIn and fadeOut by section role. Modes 2 and 3 return the same
    // instance for both sections.
    switch(fadeMode) {
      case 0: {
        return isContentSection ? fadeIn : fadeOut ;
      } case 1: {
        return isContentSection ? fadeOut : fadeIn ;
      } case 2: {
        return crossFade;
      } case 3: {
        return fadeThrough;
      }
    } // switch
    // Any other value, including negative ones, throws here.
    throw new IllegalArgumentException("Invalid fade mode: " + fadeMode);
  } // forFadeMode:

  /** Keep departing content opaque while fading in arriving content */
  private static final AlphaTransition fadeIn = new AlphaTransition() {
    // fadeIn, fadeOut and crossFade ignore the threshold argument.
    @Override public AlphaPair interpolate(float progress, float start, float span, float threshold) {
      return AlphaPair.withFadeIn(255, m_2.p(0, 255, start, span, progress));
    } // interpolate
  } ;

  /** Fade out departing content while arriving content stays opaque */
  private static final AlphaTransition fadeOut = new AlphaTransition() {
    @Override public AlphaPair interpolate(float progress, float start, float span, float threshold) {
      return AlphaPair.withFadeOut(m_2.p(255, 0, start, span, progress), 255);
    } // interpolate
  } ;

  /** Fade out departing content simultaneously while fading in arriving content */
  private static final AlphaTransition crossFade = new AlphaTransition() {
    @Override public AlphaPair interpolate(float progress, float start, float span, float threshold) {
      return AlphaPair.withFadeOut(m_2.p(255, 0, start, span, progress),
          m_2.p(0, 255, start, span, progress));
    } // interpolate
  } ;

  /** Fade out departing content up to the threshold, then fade in arriving content after it */
  private static final AlphaTransition fadeThrough = new AlphaTransition() {
    @Override public AlphaPair interpolate(float progress, float start, float span, float fadeThresholdDP) {
      // The threshold is a fraction of the range from start to span, not a distance. For example,
      // start 0.2, span 1.0 and threshold 0.35 give 0.8 * 0.35 + 0.2 = 0.48.
      float fadeThreshold = (span - start) * fadeThresholdDP + start ;
      // Fade-out runs from start to the computed threshold and fade-in from there to span, so the
      // two never overlap.
      return AlphaPair.withFadeOut(m_2.p(255, 0, start, fadeThreshold, progress),
          m_2.p(0, 255, fadeThreshold, span, progress));
    } // interpolate
  } ;

} // FadeModes

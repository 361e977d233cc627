package transition.layout;

/**
 * Defines an alpha interpolation function for revealed/concealed content.
 */
interface AlphaTransition {
  /**
   * Returns start and end alpha for progress. Of the FadeModes implementations, only fadeThrough
   * uses fadeThreshold.
   */
  AlphaPair interpolate(float progress, float clipLength, float contentLength,
      float fadeThreshold);
}

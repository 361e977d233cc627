/*
 * Immutable start and end alpha values with a fade-in flag. The private constructor leaves
 * withFadeIn and withFadeOut as the only ways to create one.
 */
package transition.layout;

class AlphaPair {
  final int startValue, endValue;
  final boolean isFadeIn;

  private AlphaPair(int startValue, int endValue, boolean isFadeIn) {
    this.startValue = startValue;
    this.endValue = endValue;
    this.isFadeIn = isFadeIn;
  }

  static AlphaPair withFadeIn(int startValue, int endValue) {
    return new AlphaPair(startValue, endValue, true);
  }

  static AlphaPair withFadeOut(int startValue, int endValue) {
    return new AlphaPair(startValue, endValue, false);
  }
}

package transition.layout;

import android.graphics.RectF;

import transition.layout.f_2;

/**
 * Defines how content is scaled and how its bounds are adjusted for a fit mode.
 */
interface ScaleStrategy {
  /**
   * Called before adjustBounds and needsScale, which both take the value returned here.
   */
  f_2 computeScaled(float progress, float clipW, float clipH,
      float startW, float startH, float endW, float endH);

  /**
   * Mutates bounds in place.
   */
  void adjustBounds(RectF bounds, float progress, f_2 scaled);

  boolean needsScale(f_2 scaled);
}

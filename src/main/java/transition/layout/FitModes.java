package transition.layout;

import android.graphics.RectF;

import transition.layout.f_2;
import transition.layout.m_2;

/**
 * {@link ScaleStrategy} implementations for the available fit modes.
 */
class FitModes {

  /**
   * Returns the ScaleStrategy corresponding to the given fit mode.
   *
   * @param fitMode the fit mode
   * @param isEnterTransition true if this transition is the ENTER transition
   * @param endPaneSize the size of the end container
   * @param startPaneSize the size of the start container
   * @return the ScaleStrategy which defines scale, size, and positioning of the substitute content
   *   as it is transformed
   */
  static ScaleStrategy forFitMode(int fitMode, boolean isEnterTransition, RectF endPaneSize,
      RectF startPaneSize) {
    // Mode 0 picks a strategy from the pane sizes. Modes 1 and 2 ignore isEnterTransition and the
    // sizes.
    switch(fitMode) {
      case 1: {
        return fitHeight;
      } // fitHeight:
      case 2: {
        return fitWidth;
      } // fitWidth:
      case 0: {
        return shouldFitHeight(isEnterTransition, endPaneSize, startPaneSize) ? fitHeight : fitWidth;
      } // fit:
    } // switch:
    // Any other mode throws.
    throw new IllegalArgumentException("Invalid fit mode: " + fitMode);
  } // forFitMode:

  /** Interpolates the width and trims the bottom of the bounds to the changing height. */
  private static final ScaleStrategy fitHeight = new ScaleStrategy() {
    @Override public f_2 computeScaled(float progress, float clipW, float clipH,
        float startW, float startH, float endW, float endH) {
      float width = m_2.o(startW, endW, clipW, clipH, progress, true);
      // A zero startW or endW gives Infinity or NaN scale factors.
      float scaleX = width / startW;
      float scaleY = width / endW;
      float height = startH * scaleX;
      return new f_2(scaleX, scaleY, width, height, width, endH * scaleY);
    } // computeScaled:

    @Override public void adjustBounds(RectF bounds, float progress, f_2 scaled) {
      // Trim the bottom by the height difference
      float delta = Math.abs(scaled.f - scaled.d) * progress;
      bounds.bottom -= delta;
    } // adjustBounds:

    @Override public boolean needsScale(f_2 scaled) {
      // Strict comparison: equal values mean no scaling.
      return scaled.d > scaled.f ;
    } // needsScale(f_2):
  } ;

  /** Interpolates the height and trims both sides of the bounds to the changing width. */
  private static final ScaleStrategy fitWidth = new ScaleStrategy() {
    @Override public f_2 computeScaled(float progress, float clipW, float clipH,
        float startW, float startH, float endW, float endH) {
      float height = m_2.o(startH, endH, clipW, clipH, progress, true);
      float scaleY = height / startH;
      float scaleX = height / endH;
      float width = startW * scaleY;
      // Unlike fitHeight, scaleY is passed before scaleX here.
      return new f_2(scaleY, scaleX, width, height, endW * scaleX, height);
    } // computeScaled:

    @Override public void adjustBounds(RectF bounds, float progress, f_2 scaled) {
      // Trim both sides equally by half the width difference
      float delta = Math.abs(scaled.e - scaled.c) / 2 * progress;
      bounds.left += delta;
      bounds.right -= delta;
    } // adjustBounds:

    @Override public boolean needsScale(f_2 scaled) {
      return scaled.c > scaled.e ;
    } // needsScale(f_2):
  } ;

  private static boolean shouldFitHeight(boolean isEnterTransition, RectF endPaneSize, RectF startPaneSize) {
    // On enter the end pane is the container and the start pane the content. On exit they swap.
    RectF container = endPaneSize, content = startPaneSize ;
    if(!isEnterTransition) {
      container = startPaneSize ;
      content = endPaneSize ;
    } // if:
    float containerWidth = container.width(), containerHeight = container.height();
    float contentWidth = content.width(), contentHeight = content.height();
    // This is the content's height once scaled to the container's width. For example, content
    // 100x200 in a container 300x400 gives 200 * 300 / 100 = 600, which is at least 400, so
    // fitHeight is chosen.
    float width = contentHeight * containerWidth / contentWidth ;
    return width >= containerHeight ;
  } // shouldFitHeight:

} // FitModes

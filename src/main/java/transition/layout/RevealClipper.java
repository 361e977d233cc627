package transition.layout;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.ShapeAppearancePathProvider;
import transition.layout.i_2;
import transition.layout.m_2;

/**
 * Interpolates between two shapes and keeps the clip path built from the result, so that
 * drawing only has to apply it.
 */
class RevealClipper {
  /**
   * Paths are reused on every call. morphShape overwrites all three each time.
   */
  private final Path clipPath = new Path();
  private final Path outPath = new Path();
  private final Path inPath = new Path();
  private final ShapeAppearancePathProvider shapeFactory = ShapeAppearancePathProvider.getInstance();

  /**
   * Null until the first morphShape call, so getMergedShape returns null before then.
   */
  private ShapeAppearanceModel mergedShape;

  /** Clips the canvas to the current revealed area */
  void clip(Canvas canvas) {
    // Before any morphShape call clipPath is empty, so clipping hides everything.
    canvas.clipPath(clipPath);
  } // clip:

  /**
   * Interpolates the shape at the given progress and rebuilds the clip path from it.
   *
   * @param progress the current animation progress
   * @param startShape the start shape
   * @param endShape the end shape
   * @param startBounds the bounds of the start shape
   * @param growRect the rectangle for the first shape path
   * @param endBounds the bounds of the end shape, also used for the second shape path
   * @param metrics the thresholds used to interpolate the shape
   */
  void morphShape(float progress, ShapeAppearanceModel startShape,
      ShapeAppearanceModel endShape, RectF startBounds, RectF growRect, RectF endBounds,
      i_2.c_2 metrics) {
    // Must run first, since both shape paths are built from the merged shape.
    mergedShape = m_2.q(startShape, endShape, startBounds, endBounds,
        metrics.d(), metrics.c(), progress);

    // Resolve the shape path within each rectangle
    shapeFactory.calculatePath(mergedShape, 1.0F, growRect, outPath);
    shapeFactory.calculatePath(mergedShape, 1.0F, endBounds, inPath);

    // The clip path covers both shape paths
    clipPath.op(outPath, inPath, Path.Op.UNION);
  } // morphShape:

  ShapeAppearanceModel getMergedShape() {
    return mergedShape ;
  } // getMergedShape

  /**
   * Returns the live path, not a copy. Changing it alters the next clip.
   */
  Path getClipPath() {
    return clipPath ;
  } // getClipPath

} // RevealClipper

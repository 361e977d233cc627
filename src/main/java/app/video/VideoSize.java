/*
 * Immutable value object holding video width, height, unapplied rotation and pixel aspect ratio,
 * with value-based equals and hashCode.
 */
package app.video;

import androidx.media3.common.util.Util;

@Deprecated
public final class VideoSize {
  /**
   * Shared 0 by 0 instance with no rotation and a pixel ratio of 1.0.
   */
  public static final VideoSize DEFAULT = new VideoSize(0, 0);
  private static final String FIELD_WIDTH = Util.intToStringMaxRadix(0);
  private static final String FIELD_HEIGHT = Util.intToStringMaxRadix(1);
  private static final String FIELD_ROTATION_DEGREES = Util.intToStringMaxRadix(2);
  private static final String FIELD_PIXEL_RATIO = Util.intToStringMaxRadix(3);
  public static final nm.a_2<VideoSize> CREATOR = new nm.c_2();

  public final int width;

  public final int height;

  public final int unappliedRotationDegrees;

  public final float pixelWidthHeightRatio;

  public VideoSize(int width, int height) {
    // Defaults to no rotation and square pixels, with a ratio of 1.0.
    this(width, height, 0, 1.0F);
  }

  /** Constructs an instance. */
  public VideoSize(
      int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
    this.width = width;
    this.height = height;
    this.unappliedRotationDegrees = unappliedRotationDegrees;
    this.pixelWidthHeightRatio = pixelWidthHeightRatio;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof VideoSize)) {
      return false;
    }
    VideoSize other = (VideoSize) obj;
    // All four fields must match. The ratio is compared with ==, so a NaN ratio never equals
    // itself.
    return width == other.width
        && height == other.height
        && unappliedRotationDegrees == other.unappliedRotationDegrees
        && pixelWidthHeightRatio == other.pixelWidthHeightRatio;
  }

  @Override
  public int hashCode() {
    // Example: width 2, height 1, rotation 0 and ratio 1.0F give 219, then 6790, then 210490, then
    // 6525190 + 1065353216 = 1071878406; for larger inputs the arithmetic wraps silently on
    // overflow.
    int result = 7;
    result = 31 * result + width;
    result = 31 * result + height;
    result = 31 * result + unappliedRotationDegrees;
    result = 31 * result + Float.floatToRawIntBits(pixelWidthHeightRatio);
    return result;
  }
}

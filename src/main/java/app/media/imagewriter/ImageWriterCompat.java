package app.media.imagewriter;

import android.media.Image;
import android.media.ImageWriter;
import android.os.Build;
import android.view.Surface;

import androidx.annotation.NonNull;

/**
 * Helper for accessing features in {@link ImageWriter} in a backwards compatible fashion.
 *
 * <p>
 * Use {@link #newInstance(Surface, int)} with default API method {@link ImageWriter#newInstance(Surface, int)}
 * Use {@link #newInstance(Surface, int, int)} with the platform method on API 29+ and a reflective call on API 26-28
 * Use {@link #queueInputImage(ImageWriter, Image)} instead of default API method {@link ImageWriter#queueInputImage(Image)}
 * </p>
 */
public final class ImageWriterCompat {

  /**
   * Creates a new ImageWriter.
   *
   * @param surface     The destination Surface for this ImageWriter.
   * @param maxImages   The maximum number of Images the user will want to access
   *                    simultaneously for writing. This should be as small as possible to
   *                    limit memory use.
   * @return A new {@link ImageWriter} object.
   *
   * @see ImageWriter#newInstance(Surface, int)
   */
  @NonNull
  public static ImageWriter newInstance(@NonNull Surface surface, int maxImages){
    // The two-argument platform factory exists from API 23, so no version check is needed.
    return ImageWriterApi23.newInstance(surface, maxImages);
  }

  /**
   * Creates a new ImageWriter.
   *
   * @param surface     The destination Surface for this ImageWriter.
   * @param maxImages   The maximum number of Images the user will want to access
   *                    simultaneously for writing. This should be as small as possible to
   *                    limit memory use.
   * @param userFormat  The estimated format for images. Pass in one of the {@link
   *                    android.graphics.ImageFormat ImageFormat} values. This may be ignored if this
   *                    format is not used for ImageWriter, or ImageWriter may choose a different
   *                    format according to what format input Surface uses.
   * @return A new {@link ImageWriter} object.
   *
   * @see ImageWriter#newInstance(Surface, int, int)
   */
  @NonNull
  public static ImageWriter newInstance(@NonNull Surface surface, int maxImages, int userFormat) {
    // Q is API 29, the first level where the platform exposes the three-argument factory directly.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
      return ImageWriterApi29.newInstance(surface, maxImages, userFormat);
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      // On API 26 to 28 the method is reached by reflection instead of a direct call.
      return ImageWriterReflection.newInstance3(surface, maxImages, userFormat);
    }
    // Below API 26 there is no path, so callers get an unchecked RuntimeException naming the
    // running SDK level.
    throw new RuntimeException("Unable to call newInstance(Surface, int, int) on API "
        + Build.VERSION.SDK_INT + ". Version 26 or higher required.");
  }

  /**
   * Queue an image to ImageWriter.
   *
   * @param writer the ImageWriter object to queue image to.
   * @param image   The image to be queued to ImageWriter.
   *
   * @see ImageWriter#queueInputImage(Image)
   */
  public static void queueInputImage(@NonNull ImageWriter writer, @NonNull Image image) {
    // Delegates to the API 23 helper; it adds no version check of its own.
    ImageWriterApi23.queueInputImage(writer, image);
  }

}

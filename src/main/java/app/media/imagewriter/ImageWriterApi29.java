/*
 * Creates an ImageWriter with a requested image format by calling the three-argument factory that
 * the platform has offered since API 29.
 */
package app.media.imagewriter;

import android.media.ImageWriter;
import android.view.Surface;

import androidx.annotation.NonNull;

final class ImageWriterApi29 {

  @NonNull
  static ImageWriter newInstance(@NonNull Surface surface, int maxImages, int userFormat) {
    return ImageWriter.newInstance(surface, maxImages, userFormat);
  }
}

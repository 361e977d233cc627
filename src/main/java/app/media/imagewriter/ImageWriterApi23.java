/*
 * Thin static wrappers over the ImageWriter methods the platform has offered since API 23,
 * creating a writer for a Surface and queueing an Image to it.
 */
package app.media.imagewriter;

import android.media.Image;
import android.media.ImageWriter;
import android.view.Surface;

import androidx.annotation.NonNull;

final class ImageWriterApi23 {

  @NonNull
  static ImageWriter newInstance(@NonNull Surface surface, int maxImages) {
    return ImageWriter.newInstance(surface, maxImages);
  }

  static void queueInputImage(@NonNull ImageWriter writer, @NonNull Image image){
    writer.queueInputImage(image);
  }
}

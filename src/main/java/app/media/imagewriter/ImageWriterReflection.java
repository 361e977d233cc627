/*
 * Calls the three-argument ImageWriter.newInstance by reflection, using a Method looked up once at
 * class load; failures surface as RuntimeException.
 */
package app.media.imagewriter;

import android.media.ImageWriter;
import android.os.Build;
import android.view.Surface;

import androidx.annotation.NonNull;

import androidx.core.util.Preconditions;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

final class ImageWriterReflection {

  private static Method newInstanceMethod;

  static {
    try {
      newInstanceMethod = ImageWriter.class.getMethod("newInstance", Surface.class, int.class, int.class);
    } catch (NoSuchMethodException e) {
      // the method stays null when the platform lacks it
    }
  }

  @NonNull
  static ImageWriter newInstance3(@NonNull Surface surface, int maxImages, int userFormat) {
    // Kept as the cause of the final exception; stays null below API 26.
    ReflectiveOperationException ex = null;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      try {
        // Null receiver since the method is static; checkNotNull rejects a null result.
        return (ImageWriter) Preconditions.checkNotNull(newInstanceMethod.invoke(null, surface, maxImages, userFormat));
      } catch (IllegalAccessException | InvocationTargetException e) {
        ex = e;
      }
    }
    throw new RuntimeException("Unable to invoke newInstance(Surface, int, int) via reflection.", ex);
  }
}

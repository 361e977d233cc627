/*
 * Keeps an ordered list of file encoders, each bound to a data class. get returns the first
 * encoder whose class is the requested class or a supertype of it. Both methods synchronize on the
 * registry.
 */
package glide.registry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.glide.cache.FileEncoder;

import java.util.ArrayList;
import java.util.List;

public class DataEncoderRegistry {
  private final List<EncoderEntry<?>> entries = new ArrayList<>();

  public synchronized <T> void append(
      @NonNull Class<T> dataClass, @NonNull FileEncoder<T> encoder) {
    entries.add(new EncoderEntry<>(dataClass, encoder));
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public synchronized <T> FileEncoder<T> get(@NonNull Class<T> dataClass) {
    for (EncoderEntry<?> entry : entries) {
      // The first match wins, in append order. For example, with Object appended before String,
      // get(String.class) returns the Object encoder.
      if (entry.handles(dataClass)) {
        return (FileEncoder<T>) entry.encoder;
      }
    }
    return null;
  }

  private static final class EncoderEntry<T> {
    private final Class<T> dataClass;
    final FileEncoder<T> encoder;

    EncoderEntry(@NonNull Class<T> dataClass, @NonNull FileEncoder<T> encoder) {
      this.dataClass = dataClass;
      this.encoder = encoder;
    }

    boolean handles(@NonNull Class<?> dataClass) {
      return this.dataClass.isAssignableFrom(dataClass);
    }
  }
}

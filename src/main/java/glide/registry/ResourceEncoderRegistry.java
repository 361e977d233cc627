/*
 * Maps resource classes to StrategyEncoders in an append-ordered list. Under the registry's lock,
 * get returns the first encoder whose class is the requested class or one of its supertypes, or
 * null when none matches.
 */
package glide.registry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.glide.cache.StrategyEncoder;

import java.util.ArrayList;
import java.util.List;

public class ResourceEncoderRegistry {
  private final List<ResourceEncoderEntry<?>> encoders = new ArrayList<>();

  public synchronized <Z> void append(
      @NonNull Class<Z> resourceClass, @NonNull StrategyEncoder<Z> encoder) {
    encoders.add(new ResourceEncoderEntry<>(resourceClass, encoder));
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public synchronized <Z> StrategyEncoder<Z> get(@NonNull Class<Z> resourceClass) {
    for (ResourceEncoderEntry<?> entry : encoders) {
      // The first match wins, so an entry for a supertype appended earlier shadows a later, more
      // specific one. For example, with Object added before String, get(String.class) returns the
      // Object encoder.
      if (entry.handles(resourceClass)) {
        return (StrategyEncoder<Z>) entry.encoder;
      }
    }

    return null;
  }

  private static final class ResourceEncoderEntry<T> {
    private final Class<T> resourceClass;
    final StrategyEncoder<T> encoder;

    ResourceEncoderEntry(@NonNull Class<T> resourceClass, StrategyEncoder<T> encoder) {
      this.resourceClass = resourceClass;
      this.encoder = encoder;
    }

    boolean handles(@NonNull Class<?> resourceClass) {
      return this.resourceClass.isAssignableFrom(resourceClass);
    }
  }
}

/*
 * Caches class lists keyed by a triple of model, data and transcode classes, and guards the map
 * with a lock on the map itself. get() reuses one mutable MultiClassKey held in an AtomicReference
 * instead of allocating a key for each lookup.
 */
package glide.registry;

import androidx.annotation.NonNull;

import util.MultiClassKey;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class ClassListCache {
  private final AtomicReference<MultiClassKey> keyRef = new AtomicReference<>();
  private final androidx.collection.ArrayMap<MultiClassKey, List<Class<?>>>
      cache = new androidx.collection.ArrayMap<>();

  public List<Class<?>>
      get(
          @NonNull Class<?> modelClass,
          @NonNull Class<?> dataClass,
          @NonNull Class<?> transcodeClass) {
    // getAndSet(null) hands the shared key to one thread; a caller running at the same time sees
    // null and builds its own key.
    MultiClassKey key = keyRef.getAndSet(null);
    if (key == null) {
      key = new MultiClassKey(modelClass, dataClass, transcodeClass);
    } else {
      key.set(modelClass, dataClass, transcodeClass);
    }
    List<Class<?>> result;
    synchronized (cache) {
      result = cache.get(key);
    }
    keyRef.set(key);
    return result;
  }

  public void put(
      @NonNull Class<?> modelClass,
      @NonNull Class<?> dataClass,
      @NonNull Class<?> transcodeClass,
      @NonNull List<Class<?>> classes) {
    synchronized (cache) {
      // put stores a new key, because the reused lookup key is changed by the next get().
      cache.put(new MultiClassKey(modelClass, dataClass, transcodeClass), classes);
    }
  }
}

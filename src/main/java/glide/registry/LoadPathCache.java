package glide.registry;

import androidx.annotation.Nullable;

import transcode.UnitTranscoder;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

import util.MultiClassKey;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public class LoadPathCache {
  /**
   * Placeholder stored when put receives a null path. isDefault compares against it.
   */
  private static final LoadPath<?, ?, ?> defaultLoadPath =
      new LoadPath(
          Object.class,
          Object.class,
          Object.class,
          Collections
              .singletonList(
                  new DecodePath<>(
                      Object.class,
                      Object.class,
                      Object.class,
                      Collections.emptyList(),
                      new UnitTranscoder<>(),
                      null)),
          null);
  /**
   * Guarded by synchronizing on the map itself.
   */
  private final androidx.collection.ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> loadPathMap =
      new androidx.collection.ArrayMap<>();
  /**
   * Holds at most one spare key, so repeated lookups can reuse it instead of allocating.
   */
  private final AtomicReference<MultiClassKey> keyRef = new AtomicReference<>();

  @SuppressWarnings("unchecked")
  public <Data, TResource, Transcode> LoadPath<Data, TResource, Transcode> get(
      Class<Data> dataClass, Class<TResource> resourceClass, Class<Transcode> transcodeClass) {
    // A null result means the key was never put. A null path that was put comes back as
    // defaultLoadPath.
    MultiClassKey key = takeKey(dataClass, resourceClass, transcodeClass);
    LoadPath<Data, TResource, Transcode> result;
    synchronized (loadPathMap) {
      result = (LoadPath<Data, TResource, Transcode>) loadPathMap.get(key);
    }
    // The key goes back for reuse only after the lookup. This works because get never stores its
    // key in the map.
    keyRef.set(key);
    return result;
  }

  public boolean isDefault(@Nullable LoadPath<?, ?, ?> loadPath) {
    return defaultLoadPath.equals(loadPath);
  }

  /**
   * Adds the given load path for the given key.
   *
   * @param dataClass The data class of the key.
   * @param resourceClass The resource class of the key.
   * @param transcodeClass The transcoded resource class of the key.
   * @param path The load path to cache; null stores the default load path.
   */
  public void put(
      Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass, LoadPath<?, ?, ?> path) {
    synchronized (loadPathMap) {
      // A new key is built here because the map holds its keys. The spare key is mutated on reuse
      // and must never end up in the map.
      loadPathMap.put(
          new MultiClassKey(dataClass, resourceClass, transcodeClass),
          path == null ? defaultLoadPath : path);
    }
  }

  private MultiClassKey takeKey(
      Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass) {
    // getAndSet(null) gives one caller sole use of the spare key. A concurrent caller finds null
    // and builds its own.
    MultiClassKey key = keyRef.getAndSet(null);
    if (key == null) {
      key = new MultiClassKey();
    }
    key.set(dataClass, resourceClass, transcodeClass);
    return key;
  }
}

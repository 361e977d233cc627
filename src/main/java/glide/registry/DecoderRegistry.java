/*
 * Stores resource decoders in named buckets and returns those that take a given data class and
 * produce a given resource class. The keys list sets the order in which buckets are searched, and
 * setTagOrder can change that order. Every method synchronizes on the registry.
 */
package glide.registry;

import androidx.annotation.NonNull;

import app.glide.cache.ResourceDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DecoderRegistry {
  /**
   * Bucket names in search order. It may hold names that have no entry list yet, and the lookups
   * skip those.
   */
  private final List<String> keys = new ArrayList<>();
  private final Map<String, List<DecoderEntry<?, ?>>> decoders = new HashMap<>();

  @NonNull
  private synchronized List<DecoderEntry<?, ?>> getOrAddEntryList(@NonNull String key) {
    // Keeps each bucket name in keys at most once, however often append names it.
    if (!keys.contains(key)) {
      keys.add(key);
    }

    List<DecoderEntry<?, ?>> entries = decoders.get(key);
    if (entries == null) {
      entries = new ArrayList<>();
      decoders.put(key, entries);
    }
    return entries;
  }

  public synchronized <T, R> void append(
      @NonNull String bucket,
      @NonNull ResourceDecoder<T, R> decoder,
      @NonNull Class<T> dataClass,
      @NonNull Class<R> resourceClass) {
    getOrAddEntryList(bucket)
        .add(new DecoderEntry<>(dataClass, resourceClass, decoder));
  }

  @NonNull
  public synchronized <T, R> List<ResourceDecoder<T, R>> getDecoders(
      @NonNull Class<T> dataClass, @NonNull Class<R> resourceClass) {
    List<ResourceDecoder<T, R>> result = new ArrayList<>();
    for (String key : keys) {
      List<DecoderEntry<?, ?>> entries = decoders.get(key);
      // A name added by setTagOrder but never passed to append has no list, so it is skipped.
      if (entries == null) {
        continue;
      }
      for (DecoderEntry<?, ?> entry :
          entries) {
        if (entry.matches(dataClass, resourceClass)) {
          result.add((ResourceDecoder<T, R>) entry.decoder);
        }
      }
    }

    return result;
  }

  @NonNull
  public synchronized <T, R> List<Class<R>> getResourceClasses(
      @NonNull Class<T> dataClass,
      @NonNull Class<R> resourceClass) {
    List<Class<R>> result = new ArrayList<>();
    for (String key : keys) {
      List<DecoderEntry<?, ?>> entries = decoders.get(key);
      if (entries == null) {
        continue;
      }
      for (DecoderEntry<?, ?> entry : entries) {
        // Duplicates are dropped, so when two decoders produce the same resource class it is
        // listed once.
        if (entry.matches(dataClass, resourceClass)
            && !result.contains(entry.resourceClass)) {
          result.add((Class<R>) entry.resourceClass);
        }
      }
    }

    return result;
  }

  /**
   * Puts tagOrder first, then any earlier keys not in it, in their earlier order. For example,
   * keys [a, b, c] with tagOrder [c, x] become [c, x, a, b].
   */
  public synchronized void setTagOrder(@NonNull List<String> tagOrder) {
    List<String> previousKeys = new ArrayList<>(keys);
    keys.clear();
    for (String tag : tagOrder) {
      keys.add(tag);
    }
    for (String previousKey : previousKeys) {
      if (!tagOrder.contains(previousKey)) {
        keys.add(previousKey);
      }
    }
  }

  private static class DecoderEntry<T, R> {
    private final Class<T> dataClass;
    final Class<R> resourceClass;
    final ResourceDecoder<T, R> decoder;

    public DecoderEntry(
        @NonNull Class<T> dataClass,
        @NonNull Class<R> resourceClass,
        ResourceDecoder<T, R> decoder) {
      this.dataClass = dataClass;
      this.resourceClass = resourceClass;
      this.decoder = decoder;
    }

    public boolean matches(
        @NonNull Class<?> dataClass,
        @NonNull Class<?> resourceClass) {
      // The data class is matched upward and the resource class downward: the entry must accept
      // the given data class, and its own resource class must be the requested one or a subtype of
      // it.
      return this.dataClass.isAssignableFrom(dataClass)
          && resourceClass.isAssignableFrom(this.resourceClass);
    }
  }
}

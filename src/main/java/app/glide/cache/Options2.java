/*
 * A map of option values that serves as a cache key. get falls back to an option's default when no
 * value is stored, and updateDiskCacheKey feeds each stored entry through its option's updater.
 * Equality and hash come from the map contents.
 */
package app.glide.cache;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class Options2 implements CacheKey {

  private final androidx.collection.ArrayMap<Option<?>, Object> values = new com.bumptech.glide.util.CachedHashCodeArrayMap<>();

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    for (int i = 0; i < values.size(); i++) {
      Option<?> key = values.keyAt(i);
      Object value = values.valueAt(i);

      updateKeyEntry(key, value, messageDigest);
    }
  }

  /**
   * The generic helper recovers T so the stored Object can be passed to the option's typed
   * updater.
   */
  private static <T> void updateKeyEntry(
      @NonNull Option<T> key, @NonNull Object value, @NonNull MessageDigest messageDigest) {
    key.updateDiskCacheKey((T) value, messageDigest);
  }

  /**
   * Returns the stored value for the given {@link Option} if one is set, or the option's default
   * value otherwise (which may be {@code null}).
   */
  @SuppressWarnings("unchecked")
  public <T> T get(@NonNull Option<T> option) {
    // containsKey decides the result, not a null check: an option with default 5 gives 5 while
    // unset, gives 7 after set(option, 7), and gives 5 again after remove.
    return values.containsKey(option) ? (T) values.get(option) : option.getValue();
  }

  public void putAll(@NonNull Options2 other) {
    // The cast selects the SimpleArrayMap overload of putAll; entries from other replace
    // same-keyed entries here.
    values.putAll((androidx.collection.SimpleArrayMap<Option<?>, Object>) other.values);
  }

  public Options2 remove(@NonNull Option<?> key) {
    values.remove(key);
    return this;
  }

  @NonNull
  public <T> Options2 set(@NonNull Option<T> key, @NonNull T value) {
    values.put(key, value);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Options2) {
      Options2 other = (Options2) o;
      return values.equals(other.values);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return values.hashCode();
  }

  @Override
  public String toString() {
    return "Options{" + "values=" + values + '}';
  }
}

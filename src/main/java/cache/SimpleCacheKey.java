/*
 * Cache key wrapping one non-null string, which serves as its URI string and drives equality,
 * hashing and URI matching.
 */
package cache;

import android.net.Uri;

import com.facebook.common.internal.Preconditions;

/**
 * A simple string cache key.
 */
public class SimpleCacheKey implements CacheKey {

  public SimpleCacheKey(String key) {
    this(key, false);
  }

  final String key;
  final boolean cacheable;

  /**
   * The second argument only sets the cacheable flag; the one-argument constructor passes false.
   */
  public SimpleCacheKey(String key, boolean isResourceIdForDebugging) {
    this.key = Preconditions.checkNotNull(key);
    this.cacheable = isResourceIdForDebugging;
  }

  @Override
  public boolean isCacheable() { return cacheable; }

  @Override
  public String getUriString() {
    return key;
  }

  @Override
  public boolean matchesUri(Uri uri) {
    // Substring match: a key "img/7.jpg?w=200" matches a Uri whose string is "img/7.jpg".
    return key.contains(uri.toString());
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (o instanceof SimpleCacheKey) {
      SimpleCacheKey other = (SimpleCacheKey) o;
      // Only the string is compared, so two keys that differ only in the cacheable flag are equal.
      return key.equals(other.key);
    }

    return false;
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }

  @Override
  public String toString() {
    return key;
  }
}

/*
 * Groups several cache keys into one. It matches a URI if any member does, takes its URI string
 * from the first member, and is never cacheable itself.
 */
package cache;

import android.net.Uri;

import com.facebook.common.internal.Preconditions;

import java.util.List;

/**
 * This wraps a list of cache keys.
 *
 */
public class MultiCacheKey implements CacheKey {

  public MultiCacheKey(List<CacheKey> CacheKeys) {
    // A null list throws here through checkNotNull.
    keys = Preconditions.checkNotNull(CacheKeys);
  }

  final List<CacheKey> keys;

  @Override
  public boolean isCacheable() {
    return false;
  }

  @Override
  public String getUriString() {
    // An empty member list makes this throw IndexOutOfBoundsException.
    return keys.get(0).getUriString();
  }

  @Override
  public boolean matchesUri(Uri uri) {
    for (int i = 0; i < keys.size(); i++) {
      CacheKey CacheKey = keys.get(i);
      if (CacheKey.matchesUri(uri)) {
        return true;
      }
    }
    return false;
  }

  public List<CacheKey> getKeys() {
    return keys;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (o instanceof MultiCacheKey) {
      MultiCacheKey other = (MultiCacheKey) o;
      // Equality follows List.equals, so the same members in a different order are not equal.
      return keys.equals(other.keys);
    }

    return false;
  }

  @Override
  public int hashCode() {
    return keys.hashCode();
  }

  @Override
  public String toString() {
    return "MultiCacheKey:" + keys.toString();
  }
}

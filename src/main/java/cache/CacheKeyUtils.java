/*
 * Turns a CacheKey into the string keys used for storage, hashing a key's UTF-8 URI string with
 * SHA-1 and Base64. A MultiCacheKey is expanded into its member keys; any other key is treated as
 * a single entry.
 */
package cache;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public final class CacheKeyUtils {

  /**
   * Get the first encoded cache key.
   */
  public static String getFirstEncodedKey(CacheKey CacheKey) {
    // For a MultiCacheKey only the first member is hashed; an empty member list throws
    // IndexOutOfBoundsException.
    String firstKey;
    try {
      if (CacheKey instanceof MultiCacheKey) {
        final MultiCacheKey multiCacheKey = (MultiCacheKey) CacheKey;
        firstKey = encodeKey(multiCacheKey.getKeys().get(0));
      } else {
        firstKey = encodeKey(CacheKey);
      }
    } catch (UnsupportedEncodingException e) {
      // Every Java platform must support UTF-8, so this checked exception is rethrown unchecked
      // instead of being declared.
      throw new RuntimeException(e);
    }

    return firstKey;
  }
  /**
   * Get encoded cache keys in the form of a list.
   */
  public static List<String> getEncodedKeys(CacheKey CacheKey) {
    List<String> mCacheKeysList;
    try {
      if (CacheKey instanceof MultiCacheKey) {
        final MultiCacheKey multiCacheKey = (MultiCacheKey) CacheKey;
        mCacheKeysList = new ArrayList<>(multiCacheKey.getKeys().size());
        for (int i = 0; i < multiCacheKey.getKeys().size(); i++) {
          mCacheKeysList.add(encodeKey(multiCacheKey.getKeys().get(i)));
        }
      } else {
        mCacheKeysList = new ArrayList<>(1);
        // A single key that reports itself cacheable is listed under its raw URI string, unhashed;
        // any other single key is hashed.
        mCacheKeysList.add(CacheKey.isCacheable()?CacheKey.getUriString():encodeKey(CacheKey));
      }
    } catch (UnsupportedEncodingException e) {
      throw new RuntimeException(e);
    }

    return mCacheKeysList  ;
  }

  private static String encodeKey(CacheKey CacheKey) throws UnsupportedEncodingException {
    return com.facebook.common.util.SecureHashUtil.makeSHA1HashBase64(CacheKey.getUriString().getBytes("UTF-8"));
  }
}

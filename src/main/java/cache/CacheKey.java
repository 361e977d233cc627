/*
 * Cache key contract: a URI string, a cacheability flag and URI matching.
 */
package cache;

import android.net.Uri;

public interface CacheKey {

  boolean isCacheable();

  String getUriString();


  boolean matchesUri(Uri uri);
}

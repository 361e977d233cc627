/*
 * Cache key contract: equals and hashCode match keys in memory, and updateDiskCacheKey writes the
 * key's identity into a message digest.
 */
package app.glide.cache;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface CacheKey {
    /** Charset used to generate {@code byte[]} keys. */
    Charset CHARSET = Charset.forName("UTF-8");

    void updateDiskCacheKey(@NonNull MessageDigest messageDigest);

    @Override
    boolean equals(Object o);

    @Override
    int hashCode();
}

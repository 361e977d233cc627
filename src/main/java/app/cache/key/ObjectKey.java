/*
 * Wraps one non-null object as a cache key: equality and hash are delegated to that object, and
 * the disk-cache digest receives the bytes of its toString text.
 */
package app.cache.key;

import androidx.annotation.NonNull;

import app.glide.cache.CacheKey;
import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

public final class ObjectKey implements CacheKey {
    private final Object object;

    public ObjectKey(@NonNull Object object) {
        // Null is rejected here, so the other methods can dereference the object without checks.
        this.object = Preconditions.checkNotNull(object);
    }

    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return this.object.equals(other.object);
        }
        return false;
    }

    public int hashCode() {
        return this.object.hashCode();
    }

    public String toString() {
        return "ObjectKey{object=" + this.object + '}';
    }

    @Override // app.glide.cache.CacheKey
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Objects whose toString text is equal give equal digests even if equals tells them apart.
        messageDigest.update(this.object.toString().getBytes(CHARSET));
    }
}

/*
 * A typed setting named by a string key, with a default value and an updater that decides how a
 * chosen value enters a disk cache digest. Identity rests only on the key string, so Options2
 * holds one value per key. updateDiskCacheKey hands the updater the key's UTF-8 bytes, encoded
 * once and then reused, together with the value.
 */
package app.glide.cache;

import androidx.annotation.NonNull;

import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

public final class Option<T> {

    /**
     * Shared no-op updater for options built by forKey or with, so their values never change the
     * digest.
     */
    private static final CacheKeyUpdater<Object> EMPTY_UPDATER =
            new CacheKeyUpdater<Object>() {
                @Override
                public void update(
                        @NonNull byte[] keyBytes,
                        @NonNull Object value,
                        @NonNull MessageDigest messageDigest) {
                    // Do nothing.
                }
            };

    private final T value;
    private final String key;
    private final CacheKeyUpdater<T> updater;
    /**
     * Filled by getKeyBytes on first use; volatile so the write is visible to other threads, and
     * concurrent first calls may each encode the key.
     */
    private volatile byte[] cachedKeyBytes;

    @NonNull
    public static <T> Option<T> of(
            @NonNull String key, T defaultValue, @NonNull CacheKeyUpdater<T> updater) {
        return new Option<>(key, defaultValue, updater);
    }

    public interface CacheKeyUpdater<T> {
        void update(
                @NonNull byte[] keyBytes, @NonNull T value, @NonNull MessageDigest messageDigest);
    }

    private Option(@NonNull String key, T defaultValue, @NonNull CacheKeyUpdater<T> updater) {
        // An empty key or a null updater is rejected here, while the default value may be null.
        this.key = Preconditions.checkNotEmpty(key);
        this.value = defaultValue;
        this.updater = Preconditions.checkNotNull(updater);
    }

    @NonNull
    private static <T> CacheKeyUpdater<T> emptyUpdater() {
        // The cast cannot fail at run time because the shared updater never touches its value.
        return (CacheKeyUpdater<T>) EMPTY_UPDATER;
    }

    @NonNull
    private byte[] getKeyBytes() {
        if (cachedKeyBytes == null) {
            cachedKeyBytes = key.getBytes(CacheKey.CHARSET);
        }
        return cachedKeyBytes;
    }

    @NonNull
    public static <T> Option<T> forKey(@NonNull String key) {
        return new Option<T>(key, null /*defaultValue*/, Option.<T>emptyUpdater());
    }

    @NonNull
    public static <T> Option<T> with(@NonNull String key, @NonNull T value) {
        return new Option<>(key, value, Option.<T>emptyUpdater());
    }

    public T getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        // Equal whenever the key strings match, whatever the defaults or updaters, so forKey("a")
        // equals with("a", 1).
        if (o instanceof Option) {
            Option<?> other = (Option<?>) o;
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
        return "Option{" + "key='" + key + '\'' + '}';
    }

    public void updateDiskCacheKey(@NonNull T value, @NonNull MessageDigest messageDigest) {
        updater.update(getKeyBytes(), value, messageDigest);
    }
}

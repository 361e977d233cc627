/*
 * Single shared cache key that feeds no bytes into the disk-cache digest; the private constructor
 * leaves getInstance as the only source, so every reference is the same object.
 */
package app.cache.key;

import androidx.annotation.NonNull;

import app.glide.cache.CacheKey;

import java.security.MessageDigest;

public final class EmptySignature implements CacheKey {
    private static final EmptySignature INSTANCE = new EmptySignature();

    private EmptySignature() {
    }

    @NonNull
    public static EmptySignature getInstance() {
        return INSTANCE;
    }

    @Override // app.glide.cache.CacheKey
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    }

    public String toString() {
        return "EmptySignature";
    }
}

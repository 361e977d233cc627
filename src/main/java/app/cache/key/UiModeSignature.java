/*
 * Cache key that pairs the per-package version key from PackageSignatures with masked UI-mode bits
 * from the current configuration. fromContext builds it, equals and hashCode compare both parts,
 * and the disk digest gets the package key's bytes followed by the mode.
 */
package app.cache.key;

import android.content.Context;

import androidx.annotation.NonNull;

import app.glide.cache.CacheKey;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class UiModeSignature implements CacheKey {
    private final CacheKey signature;
    private final int uiMode;

    private UiModeSignature(int uiMode, CacheKey signature) {
        this.uiMode = uiMode;
        this.signature = signature;
    }

    @NonNull
    public static CacheKey fromContext(@NonNull Context context) {
        CacheKey basicSignature = PackageSignatures.forContext(context);
        // keep only the night-mode bits of the UI mode
        int uiMode = context.getResources().getConfiguration().uiMode & 48;
        return new UiModeSignature(uiMode, basicSignature);
    }

    public boolean equals(Object o) {
        if (!(o instanceof UiModeSignature)) {
            return false;
        }
        UiModeSignature key = (UiModeSignature) o;
        // Equal only when both the mode and the package key match, which keeps equals consistent
        // with hashCode over the same two fields.
        return this.uiMode == key.uiMode && this.signature.equals(key.signature);
    }

    public int hashCode() {
        return Util.hashCode(this.signature, this.uiMode);
    }

    @Override // app.glide.cache.CacheKey
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        this.signature.updateDiskCacheKey(messageDigest);
        // The mode is appended as four big-endian bytes after the package key's bytes; for example
        // a masked value of 16 adds 00 00 00 10.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.uiMode).array());
    }
}

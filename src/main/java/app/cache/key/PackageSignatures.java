/*
 * Produces one cache key per package name from the installed package's version code and keeps it
 * in a process-wide concurrent map. forContext checks the map first; on a miss, createKey queries
 * the PackageManager, versionKey turns the result into a string, and the string is wrapped in an
 * ObjectKey.
 */
package app.cache.key;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import app.glide.cache.CacheKey;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class PackageSignatures {
    /**
     * Holds one key per package name for the life of the process; the code here only reads and
     * adds entries, never removes them.
     */
    private static final ConcurrentMap<String, CacheKey> keyCache = new ConcurrentHashMap();

    private static PackageInfo queryPackageInfo(@NonNull Context context) {
        String packageName = context.getPackageName();
        try {
            PackageManager packageManager = context.getPackageManager();
            return packageManager.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            // the message is built but never used
            StringBuilder sb = new StringBuilder();
            sb.append("Cannot resolve info for");
            sb.append(context.getPackageName());
            return null;
        }
    }

    @NonNull
    private static String versionKey(PackageInfo packageInfo) {
        // A null info falls back to a random UUID, so the key matches nothing cached earlier;
        // because forContext stores it, that random key then stays fixed for the rest of the
        // process.
        return packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
    }

    @NonNull
    public static CacheKey forContext(@NonNull Context context) {
        String packageName = context.getPackageName();
        CacheKey result = keyCache.get(packageName);
        if (result == null) {
            CacheKey sentSignature = createKey(context);
            // Two threads can both miss and build keys; putIfAbsent keeps whichever was stored
            // first and both callers return that stored one, so each caller for a package sees the
            // same key.
            CacheKey alternateSentSignature = keyCache.putIfAbsent(packageName, sentSignature);
            return alternateSentSignature != null ? alternateSentSignature : sentSignature;
        }
        return result;
    }

    @NonNull
    private static CacheKey createKey(@NonNull Context context) {
        PackageInfo info = queryPackageInfo(context);
        String version = versionKey(info);
        return new ObjectKey(version);
    }
}

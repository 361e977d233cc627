package app.glide.cache;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Transforms a resource to the given output size. As a CacheKey, it also contributes to disk cache
 * keys.
 */
public interface ResourceTransformation<T> extends CacheKey {
    @NonNull
    pg.c_2<T> transform(
            @NonNull Context context, @NonNull pg.c_2<T> resource, int outWidth, int outHeight);
}

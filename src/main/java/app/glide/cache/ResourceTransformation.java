/*
 * Transforms a Resource to a target width and height and, as a CacheKey, identifies itself for
 * caching.
 */
package app.glide.cache;

import android.content.Context;

import androidx.annotation.NonNull;

public interface ResourceTransformation<T> extends CacheKey {
    @NonNull
    com.bumptech.glide.load.engine.Resource<T> transform(
            @NonNull Context context, @NonNull com.bumptech.glide.load.engine.Resource<T> resource, int outWidth, int outHeight);
}

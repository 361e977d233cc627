/*
 * A file encoder for Resources that also reports, per Options2, which EncodeStrategy applies.
 */
package app.glide.cache;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;

public interface StrategyEncoder<T> extends FileEncoder<com.bumptech.glide.load.engine.Resource<T>> {
    @NonNull
    EncodeStrategy getEncodeStrategy(@NonNull Options2 options);
}

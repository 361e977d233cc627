/*
 * Decodes a source T into a Resource of Z at a given width and height; handles tells whether it
 * accepts that source.
 */
package app.glide.cache;

import androidx.annotation.NonNull;

import java.io.IOException;

public interface ResourceDecoder<T, Z> {
    boolean handles(@NonNull T source, @NonNull Options2 options) throws IOException;

    com.bumptech.glide.load.engine.Resource<Z> decode(@NonNull T source, int width, int height, @NonNull Options2 options)
            throws IOException;
}

/*
 * Encodes data of type T into a file, guided by Options2, and returns a boolean result.
 */
package app.glide.cache;

import androidx.annotation.NonNull;

import java.io.File;

public interface FileEncoder<T> {
    boolean encode(@NonNull T data, @NonNull File file, @NonNull Options2 options);
}

/*
 * Wraps a non-null File as an InputStreamSource. Each openStream call opens a new stream on the
 * file, size reports its current length, and equality and hashing follow the wrapped File.
 */
package app.io.source;

import com.facebook.common.internal.Preconditions;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileStreamSource implements InputStreamSource {
    private final File file;

    private FileStreamSource(File file) {
        this.file = Preconditions.checkNotNull(file);
    }

    public static FileStreamSource create(File file) {
        return new FileStreamSource(file);
    }

    /**
     * Returns null when the file is null, whereas create fails through checkNotNull.
     */
    public static FileStreamSource createIfNotNull(File file) {
        return file != null ? new FileStreamSource(file) : null;
    }

    @Override
    public InputStream openStream() throws IOException {
        return new FileInputStream(file);
    }

    public File getFile() {
        return file;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof already rejects null, so equality comes down to File.equals on the two paths.
        if (o == null || !(o instanceof FileStreamSource)) return false;

        FileStreamSource second = (FileStreamSource) o;
        return file.equals(second.file);
    }

    @Override
    public int hashCode() {
        return file.hashCode();
    }

    @Override
    public long size() {
        return this.file.length();
    }
}

/*
 * Abstracts a source that can open an input stream and report its size.
 */
package app.io.source;

import java.io.IOException;
import java.io.InputStream;

public interface InputStreamSource {

    InputStream openStream() throws IOException;

    long size();
}

package cache;

import java.io.IOException;
import java.io.OutputStream;

/**
 * For objects that need to dump information to an output stream.
 */
public interface StreamWriter {
  /**
   * Implementations write to the given stream. Failures propagate as IOException.
   */
  void writeTo(OutputStream os) throws IOException;
}

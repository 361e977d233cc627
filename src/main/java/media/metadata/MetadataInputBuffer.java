/*
 * Media3 decoder input buffer with an added public, mutable timeUs field.
 */
package media.metadata;

import androidx.media3.decoder.DecoderInputBuffer;

public final class MetadataInputBuffer extends DecoderInputBuffer {

  public long timeUs;

  public MetadataInputBuffer() {
    super(1);
  }
}

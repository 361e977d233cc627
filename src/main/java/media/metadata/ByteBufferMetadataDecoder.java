/*
 * Base decoder that checks the input's byte buffer before handing it to a subclass.
 */
package media.metadata;

import androidx.media3.common.Metadata;

import java.nio.ByteBuffer;

import assertions.Checks;

public abstract class ByteBufferMetadataDecoder implements MetadataDecoder {

  @Override
  public final Metadata decode(MetadataInputBuffer inputBuffer) {
    ByteBuffer buffer = Checks.checkNotNull(inputBuffer.d);
    // Subclasses can read the backing array from index zero, since the position must be zero and
    // the array must be exposed with no offset.
    Checks.checkArgument(buffer.position() == 0 && buffer.hasArray() && buffer.arrayOffset() == 0);
    return decodeBuffer(inputBuffer, buffer);
  }

  protected abstract Metadata decodeBuffer(MetadataInputBuffer inputBuffer, ByteBuffer buffer);
}

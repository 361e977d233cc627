/*
 * Contract for turning one metadata input buffer into Metadata.
 */
package media.metadata;

import androidx.media3.common.Metadata;

public interface MetadataDecoder {
  Metadata decode(MetadataInputBuffer buffer);
}

/*
 * Decodes metadata sections whose first byte is 116 into a Metadata list of AppInfoTable entries.
 * parseAppInfo walks the section bit by bit: it reads the section length, skips header fields,
 * then loops over entries and their descriptors. An entry is kept only when both an org string and
 * a name were found.
 */
package media.dvb;

import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.dvbsi.AppInfoTable;

import com.google.common.base.Charsets;

import androidx.media3.common.util.ParsableBitArray;

import androidx.media3.extractor.metadata.MetadataInputBuffer;
import androidx.media3.extractor.metadata.SimpleMetadataDecoder;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class DvbAppInfoMetadataDecoder extends SimpleMetadataDecoder {

  @Override
  protected Metadata decode(MetadataInputBuffer buffer, ByteBuffer byteBuffer) {
    // Only tables with id 116 are decoded; anything else yields no metadata.
    int tableId = byteBuffer.get();
    // The bit reader starts at array index 0, not at the buffer's position, so parseAppInfo's
    // first skip covers the table id byte again.
    return tableId == 116
        ? parseAppInfo(new ParsableBitArray(byteBuffer.array(), byteBuffer.limit()))
        : null;
  }

  private static Metadata parseAppInfo(ParsableBitArray byteReader) {
    byteReader.skipBits(12);
    int dataLength = byteReader.readBits(12);
    // The length counts bytes, and the last 4 are excluded. For example, after reading bits 12 to
    // 23 the position is byte 3, so with dataLength 20, dataEnd = 3 + 20 - 4 = 19.
    int dataEnd = byteReader.getBytePosition() + dataLength - 4;
    byteReader.skipBits(44);
    byteReader.skipBytes(byteReader.readBits(12));
    byteReader.skipBits(16);
    ArrayList<AppInfoTable> appInfoTables = new ArrayList<>();
    while (byteReader.getBytePosition() < dataEnd) {
      byteReader.skipBits(48);
      int appControlCode = byteReader.readBits(8);
      byteReader.skipBits(4);
      int appDescriptorsLength = byteReader.readBits(12);
      int appDescriptorsStartPosition = byteReader.getBytePosition();
      int appDescriptorsEndPosition = appDescriptorsStartPosition + appDescriptorsLength;
      String orgId = null;
      String appName = null;
      while (byteReader.getBytePosition() < appDescriptorsEndPosition) {
        int descriptorTag = byteReader.readBits(8);
        int descriptorLength = byteReader.readBits(8);
        int nextDescriptorStartPosition = byteReader.getBytePosition() + descriptorLength;
        if (descriptorTag == 2) {
          int appId = byteReader.readBits(16);
          byteReader.skipBits(8);
          if (appId == 3) {
            // Each pass overwrites orgId, so the last string wins, and the parameters that follow
            // are skipped using their length bytes.
            while (byteReader.getBytePosition() < nextDescriptorStartPosition) {
              int urlLength = byteReader.readBits(8);
              orgId = byteReader.readBytesAsString(urlLength, Charsets.US_ASCII);
              int numParameters = byteReader.readBits(8);
              for (int i = 0; i < numParameters; i++) {
                byteReader.skipBytes(byteReader.readBits(8));
              }
            }
          }
        } else if (descriptorTag == 21) {
          appName = byteReader.readBytesAsString(descriptorLength, Charsets.US_ASCII);
        }
        // Positions are in bits, hence the * 8. Jumping to the computed end keeps the walk aligned
        // however much of the body was read.
        byteReader.setPosition(nextDescriptorStartPosition * 8);
      }
      byteReader.setPosition(appDescriptorsEndPosition * 8);
      // For example, orgId "AB" and appName "CD" give "ABCD".
      if (orgId != null && appName != null) {
        appInfoTables.add(new AppInfoTable(appControlCode, orgId + appName));
      }
    }
    // When no entry is kept, the result is null rather than an empty Metadata.
    return appInfoTables.isEmpty() ? null : new Metadata(appInfoTables);
  }
}
